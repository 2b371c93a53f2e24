/*
 * Renders a full-screen notice from a DisableModel, with an icon, the model's title and
 * description, an optional footer and a single button. DisableTransferScreen stacks the other
 * composables top to bottom in one Column, and each helper draws only its own piece. Control
 * leaves the screen only through the button click, which calls the onBack callback the caller
 * supplies.
 */
package com.zalrilio.android.disable.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.core.R
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.disable.R.drawable
import com.zalrilio.android.disable.domain.DisableModel

/**
 * Because onBack defaults to a no-op, the button does nothing unless the caller passes a callback.
 */
@Composable
fun DisableTransferScreen(
    model: DisableModel,
    onBack: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(color.screenBackground)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        DisableIcon()
        DisableTitle(title = model.title)
        DisableMessage(message = model.description)
        // Takes all the height the other children leave over, so the footer and button sit at the
        // bottom edge while the icon, title and message stay at the top.
        Spacer(modifier = Modifier.weight(1f))
        // When footerMessage is null the footer is left out entirely, and the button then sits
        // directly under the spacer.
        model.footerMessage?.let { DisableFooter(footerMessage = model.footerMessage) }
        DisableButton(onBack)
    }
}

@Composable
fun DisableIcon() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // With contentDescription set to null, accessibility services treat the icon as
        // decorative.
        Image(
            painter = painterResource(id = drawable.drawableSlotB),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(top = 32.sdp)
                    .size(50.sdp),
        )
    }
}

@Composable
fun DisableTitle(title: String) {
    // Uses the same 21 sdp side inset as the message, the footer box and the button, so their
    // edges line up.
    Title(
        title,
        Modifier
            .fillMaxWidth()
            .padding(
                start = 21.sdp,
                top = 18.sdp,
                end = 21.sdp,
            ),
    )
}

@Composable
fun DisableMessage(message: String) {
    Text(
        text = message,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 21.sdp,
                    top = 6.sdp,
                    end = 21.sdp,
                    bottom = 8.sdp,
                ),
        color = colorResource(color.messageText),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start,
    )
}

@Composable
fun DisableFooter(footerMessage: String) {
    // Modifier order matters here: the first padding is an outer margin of 21 sdp on each side and
    // 12 sdp below, the rounded background is drawn inside that margin, and the last 14 sdp
    // padding insets the icon and text from the box's edge.
    Row(
        modifier =
            Modifier
                .padding(
                    start = 21.sdp,
                    end = 21.sdp,
                    bottom = 12.sdp,
                ).background(colorResource(color.footerBackground), RoundedCornerShape(12.sdp))
                .padding(14.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(id = drawable.drawableSlotA),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(end = 14.sdp)
                    .size(25.sdp),
        )
        Text(
            text = footerMessage,
            color = colorResource(color.footerText),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun DisableButton(onClick: () -> Unit) {
    // enabled is fixed to true, so the button is always clickable, and its title comes from a
    // string resource rather than from the model.
    LoadingButton(
        buttonTitle = stringResource(id = R.string.disableButtonText),
        modifier =
            Modifier.padding(
                start = 21.sdp,
                end = 21.sdp,
                bottom = 12.sdp,
            ),
        enabled = true,
        onClick = onClick,
    )
}
