/*
 * Draws a full-screen error state on the shared background colour: an error icon, a bold title and
 * a description centred in the free space, with a full-width retry button at the bottom that calls
 * onRetryClick. Title and Description are private helpers that use the same text colour and font
 * family and differ only in size and weight.
 */
package com.zalrilio.android.fakehome.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.RoundedButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.fakehome.R.string

@Suppress("LongMethod")
@Composable
fun FakeHomeErrorContentView(onRetryClick: () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(colorResource(id = R.color.background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Empty weighted boxes center the content and push the button down
        Box(modifier = Modifier.weight(1f))
        // Padding is applied inside the 80 size, so the icon paints in an 80 by 70 area and the
        // bottom 10 acts as a gap above the title.
        Image(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null,
            modifier =
                Modifier
                    .size(80.sdp)
                    .padding(bottom = 10.sdp),
        )
        Title()
        Description()
        Box(modifier = Modifier.weight(1f))
        // Padding comes before fillMaxWidth, so the button spans the column width minus 10 on each
        // side, with 20 above and below.
        RoundedButton(
            Modifier
                .padding(vertical = 20.sdp, horizontal = 10.sdp)
                .fillMaxWidth(),
            text = stringResource(id = string.retry),
            onClick = { onRetryClick() },
        )
    }
}

/**
 * Larger and bold, at 20 against the description's 14 and regular weight.
 */
@Composable
private fun Title() {
    Text(
        text = stringResource(id = string.error_title),
        color = colorResource(id = R.color.text),
        fontSize = 20.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
}

@Composable
private fun Description() {
    Text(
        text = stringResource(id = string.error_description),
        color = colorResource(id = R.color.text),
        fontSize = 14.textSdp,
        fontFamily = defaultFontFamily,
    )
}
