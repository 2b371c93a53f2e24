/*
 * Draws a clickable Material chip that shows an image followed by a text label, and passes every
 * tap to the caller's callback. Colors come from color resources, and sizes use the scaled sdp and
 * textSdp units, so the chip follows the shared styling helpers.
 */
package com.zalrilio.time_deposit.common.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * The opt-in is required because Material's Chip composable is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChipBannerBruPlus(modifier: Modifier = Modifier, bannerLabel: String, onBannerClick: () -> Unit) {
    // The whole chip is the tap target, and the caller's modifier applies only to the chip itself.
    // The image has a null content description, so accessibility services read only bannerLabel.
    Chip(
        onClick = onBannerClick,
        modifier = modifier,
        colors = ChipDefaults.chipColors(backgroundColor = colorResource(id = com.zalrilio.android.coreui.R.color.W0)),
        content = {
            Image(
                painter = painterResource(id = R.drawable.P),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.sdp)
            )

            Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))

            Text(
                text = bannerLabel, modifier = Modifier.padding(vertical = 8.sdp),
                color = colorResource(id = (com.zalrilio.android.coreui.R.color.V0)),
                textAlign = TextAlign.Center,
                fontSize = 11.textSdp,
                fontFamily = defaultFontFamily
            )
        }
    )
}
