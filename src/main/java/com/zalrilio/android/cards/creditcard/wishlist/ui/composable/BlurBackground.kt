/*
 * Draws a tinted backdrop from a color and an image. On Android 12 and later it first emits the
 * blurred image shifted upward. On every version it then emits a box filled with a vertical
 * gradient of the color. Both use the caller's modifier, and the gradient comes second.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.composable

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.core.util.extensions.toNegativeFloat

@Composable
fun BlurBackground(
    color: Color,
    backgroundImage: Painter,
    modifier: Modifier = Modifier,
    radiusX: Dp = 50.sdp,
    radiusY: Dp = 50.sdp,
    shape: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle,
) {
    // Alpha rises from 72% at the top to full color at 40% of the height and stays solid below
    // that.
    val brush = Brush.verticalGradient(
        0.0f to color.copy(alpha = 0.72f),
        0.4f to color,
    )

    // The blur modifier only has an effect from Android 12 on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Image(
            painter = backgroundImage,
            contentDescription = null,
            modifier = modifier
                .graphicsLayer {
                    // The offset is 40% of the layer's width passed through toNegativeFloat, so a
                    // 1000 px wide layer gives 400 before that call; a negative translationY moves
                    // content up.
                    translationY = (size.width * 0.4f).toNegativeFloat()
                }
                .blur(radiusX = radiusX, radiusY = radiusY, edgeTreatment = shape)

        )
    }

    // This box is emitted on every SDK version, so below Android 12 only the gradient shows.
    Box(
        modifier = modifier
            .background(brush = brush)
    )
}
