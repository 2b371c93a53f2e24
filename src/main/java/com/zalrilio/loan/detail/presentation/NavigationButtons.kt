/*
 * Draws a horizontally centered row of round icon buttons, each with a bold caption underneath.
 * NavigationButtons walks the model list in order and turns each entry into a column of image,
 * small spacer and title. Whether a button can be tapped is decided only by the model's
 * shouldDisableButton flag: a disabled button is dimmed and ignores taps, and an enabled one
 * starts the model's intent through the Context passed down from the caller.
 */
package com.zalrilio.loan.detail.presentation

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun NavigationButtons(listNavigationButton: List<NavigationButtonModel>, context: Context) {
    // Buttons are spaced 20.sdp apart and the group as a whole stays centered; an empty list gives
    // an empty row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.sdp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        listNavigationButton.forEach { button ->
            NavigationButton(button, context)
        }
    }
}

@Composable
private fun NavigationButton(button: NavigationButtonModel, context: Context) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        ImageButton(button = button, context = context)
        Spacer(modifier = Modifier.height(4.sdp))
        TitleButton(button.title)
    }
}

@Composable
private fun ImageButton(button: NavigationButtonModel, context: Context) {
    // clip comes before clickable, so the touch ripple is bounded by the circle. With
    // shouldDisableButton true, alpha is 0.4 and enabled is false, so the icon looks faded and
    // taps do nothing; with false, alpha is 1 and a tap calls startActivity.
    val modifier = Modifier
        .alpha(if (button.shouldDisableButton) 0.4f else 1f)
        .size(46.sdp)
        .clip(CircleShape)
        .clickable(!button.shouldDisableButton, onClick = {
            context.startActivity(button.intent)
        })
    // The caption's string id also serves as this image's content description.
    Image(
        painter = painterResource(id = button.icon),
        contentDescription = stringResource(id = button.title),
        modifier = modifier
    )
}

@Composable
private fun TitleButton(title: Int) {
    Text(
        text = stringResource(title),
        // The title is hidden from accessibility; the image already carries it as its description.
        modifier = Modifier.clearAndSetSemantics { },
        color = colorResource(id = R.color.E0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
