/*
 * Draws a fixed promotional strip: a full-width row 50 sdp tall, with a rounded background colour
 * taken from resources, holding a decorative image and then a white label. All sizes go through
 * the sdp and textSdp extensions. The caller's modifier comes first in the chain, so the row's own
 * width, height and background are applied after it.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.promotions.R

@Composable
fun BannerBruplus(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.sdp)
            .background(
                color = colorResource(R.color.bruplus_banner_background),
                shape = RoundedCornerShape(14.sdp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding sits inside the 60 sdp box, so only 30 sdp of width is left for the picture
        // (60 minus 20 at the start and 10 at the end). Because contentDescription is null,
        // accessibility services skip the image.
        Image(
            painter = painterResource(R.drawable.bruplus_banner_image),
            contentDescription = null,
            modifier = Modifier
                .size(60.sdp)
                .padding(start = 20.sdp, end = 10.sdp)
        )
        // The text colour is hard-coded white, whatever the theme, so it depends on the resource
        // background for contrast.
        Text(
            text = stringResource(R.string.bruplus_banner_text),
            color = Color.White,
            fontSize = 14.textSdp,
            fontFamily = defaultFontFamily
        )
    }
}
