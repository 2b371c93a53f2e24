/*
 * Builds a full-screen loan confirmation layout in Jetpack Compose, stacking a toolbar with a back
 * action, an image, a bold title, a centered subtitle, a slide-to-confirm control and a cancel
 * button in one Column. The public composable holds no state of its own. It passes the words value
 * to the subtitle and cancel label, passes slideEnabled to the slider, and forwards each of its
 * three callbacks to exactly one control.
 */
package com.zalrilio.loan.confirm.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R as coreUiR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.mate.ui.slide_to_confirm.SlideToConfirm
import com.zalrilio.loan.R as loanR
import com.zalrilio.loan.commons.ui.LoanToolbar

@Composable
fun LoanConfirmScreen(
    words: Int? = 48,
    slideEnabled: Boolean,
    onBackClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = coreUiR.color.a))
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        LoanToolbar(iconRes = coreUiR.drawable.u, onClick = onBackClick)
        // This spacer and the one below it share the leftover height in a 0.7 to 1 ratio, so the
        // header group sits above center and the buttons are pushed to the bottom. For example,
        // 170 sdp of free space gives 70 above the image and 100 below the subtitle.
        Spacer(modifier = Modifier.weight(0.7f))
        HeaderImage()
        HeaderTitle()
        Subtitle(words = words)
        Spacer(modifier = Modifier.weight(1f))
        ConfirmButton(onClick = onConfirmClick, slideEnabled = slideEnabled)
        CancelButton(words = words, onClick = onCancelClick)
    }
}

@Composable
private fun HeaderImage(modifier: Modifier = Modifier){
    // A null content description marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(id = loanR.drawable.l),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
private fun HeaderTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(loanR.string.S),
        modifier = modifier.padding(vertical = 10.sdp),
        color = colorResource(id = coreUiR.color.E0),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}

@Composable
private fun Subtitle(words: Int? = 48, modifier: Modifier = Modifier) {
    // words is formatted with toString, so a null value is shown as the text "null" rather than
    // being omitted.
    Text(
        text = stringResource(loanR.string.R, words.toString()),
        modifier = modifier.padding(horizontal = 16.sdp),
        color = colorResource(id = com.zalrilio.loan.R.color.J),
        fontSize = 12.textSdp,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun ConfirmButton(onClick: () -> Unit = {}, slideEnabled: Boolean, modifier: Modifier = Modifier) {
    // Whether the slider reacts is controlled only by slideEnabled, and onClick runs through
    // onConfirm when a slide completes, as SlideToConfirm decides.
    SlideToConfirm(
        modifier = modifier
            .padding(bottom = 10.sdp)
            .padding(horizontal = 24.sdp)
            .height(40.sdp),
        firstText = stringResource(loanR.string.T),
        fontSize = 13.textSdp,
        enabled = slideEnabled,
        onConfirm = onClick
    )
}

@Composable
private fun CancelButton(words: Int? = 48, onClick: () -> Unit = {}, modifier: Modifier = Modifier) {
    // The label uses the same words value as the subtitle, so both texts always show the same
    // number.
    LoadingButton(
        buttonTitle = stringResource(loanR.string.Q, words.toString()),
        modifier = modifier
            .padding(bottom = 24.sdp)
            .padding(horizontal = 24.sdp)
            .height(40.sdp),
        primary = false,
        onClick = onClick,
    )
}
