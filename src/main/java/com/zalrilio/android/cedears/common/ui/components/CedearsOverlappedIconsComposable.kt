/*
 * Lays out a row of circular remote icons that overlap one another, optionally ending in a round
 * badge that shows a count. Coil loads each icon asynchronously with a crossfade, showing the
 * model's placeholder while loading and its error image on failure. The badge appears only when
 * the model's count is non-null, and its fill color is parsed from the model's hex string.
 */
package com.zalrilio.android.cedears.common.ui.components

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsOverlappedIconModel
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Sizing comes entirely from the passed modifier, and the bold text is centred inside a circle
 * filled with bgColor.
 */
@Composable
private fun CedearsCount(modifier: Modifier, bgColor: Color, count: Int) {
    Box(
        modifier = modifier
            .background(
                bgColor,
                shape = CircleShape
            )
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = stringResource(R.string.cedears_count, count),
            color = colorResource(CoreR.color.count_text),
            fontSize = 9.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }
}

/**
 * The image is clipped to a circle after the caller's modifier is applied, and a null
 * contentDescription makes accessibility services skip it.
 */
@Composable
private fun CedearsIcon(
    modifier: Modifier,
    model: CedearsIconModel
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(model.iconUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier.clip(CircleShape),
        placeholder = painterResource(model.placeholderIcon),
        error = painterResource(model.errorIcon)
    )
}

@Composable
fun CedearsOverlappedIcons(modifier: Modifier = Modifier, model: CedearsOverlappedIconModel) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(-(5.sdp)),
        verticalAlignment = Alignment.Top
    ) {
        // Icons are emitted in list order, and an empty list leaves only the badge, or nothing at
        // all.
        for (icon in model.icons) {
            CedearsIcon(Modifier.size(24.sdp), icon)
        }
        model.count?.let {
            // parseColor throws IllegalArgumentException for a string it cannot read, such as one
            // without a leading '#'. The count is converted with toInt() before it fills the
            // format string.
            CedearsCount(Modifier.size(24.sdp), Color(AndroidColor.parseColor(model.colorHex)), it.toInt())
        }
    }
}
