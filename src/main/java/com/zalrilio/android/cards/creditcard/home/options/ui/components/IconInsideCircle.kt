/*
 * Draws a tinted icon centred in a 26.sdp circle. The circle's fill comes from the optional
 * background model, or from a faint copy of the icon colour when no model is given.
 */
package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun IconInsideCircle(
    modifier: Modifier = Modifier,
    iconId: Int,
    color: Color,
    backgroundModel: IconInsideCircleBackgroundModel? = null
) {
    // Padding comes before size, so the 4.sdp end gap lies outside the circle. Clip comes before
    // any background, so the fill is round.
    val shapedModifier = modifier
        .padding(end = 4.sdp)
        .size(26.sdp)
        .clip(CircleShape)
    val backgroundModifier = when (backgroundModel) {
        is IconInsideCircleBackgroundModel.Color -> shapedModifier.background(
            backgroundModel.color
        )

        is IconInsideCircleBackgroundModel.Gradient -> shapedModifier.background(
            backgroundModel.gradient
        )

        // With no model, the fill is the tint colour at 0.15 alpha, so an opaque red icon sits on
        // a pale red disc.
        null -> shapedModifier
            .background(color.copy(alpha = 0.15f))
    }
    Box(
        modifier = backgroundModifier,
        contentAlignment = Alignment.Center
    ) {
        // The icon has no content description, so accessibility services skip it, and it is tinted
        // with the circle's base colour.
        Image(
            modifier = Modifier
                .padding(4.sdp)
                .size(22.sdp)
                .padding(2.sdp),
            painter = painterResource(iconId),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color)
        )

    }
}
