/*
 * Draws a full-screen error state inside a close toolbar, with a header illustration and a
 * centered bold title in the middle and a confirm button at the bottom. The caller supplies
 * onClose and onConfirm; both default to no-ops, so the screen also renders on its own.
 */
package com.zalrilio.android.remunerated_account.summary.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.remunerated_account.R as RemuneratedR

@Composable
fun BruPlusSummaryErrorScreen(
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // The toolbar passes its content padding as it, and that padding is applied before the 24 sdp
    // side padding so the content stays clear of the toolbar.
    CloseToolbar(onClick = onClose) {
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = 24.sdp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the later weight(1f) spacer split the leftover height equally, which
            // keeps the image and title centered between the toolbar and the button.
            Spacer(modifier = Modifier.weight(1f))
            HeaderImage()
            Spacer(
                modifier = Modifier.height(32.sdp)
            )
            Title()
            Spacer(modifier = Modifier.weight(1f))
            // Because the second spacer comes before it, the button sits at the bottom of the
            // column, with 24 sdp of padding above and below.
            StateButton(
                buttonTitle = stringResource(RemuneratedR.string.bru_plus_summary_error_button),
                modifier = Modifier.padding(vertical = 24.sdp),
                onClick = onConfirm
            )
        }
    }
}

@Composable
private fun HeaderImage() {
    // A null contentDescription keeps the image out of accessibility announcements, so it is
    // treated as decorative; the 30 sdp start padding shifts it right of the column's center.
    Image(
        painter = painterResource(id = RemuneratedR.drawable.bru_plus_summary_error_header),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 30.sdp)
            .width(155.sdp)
            .height(120.sdp)
    )
}

@Composable
fun Title() {
    Text(
        text = stringResource(RemuneratedR.string.bru_plus_summary_error_title),
        color = colorResource(id = R.color.title_text),
        fontSize = 17.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
