/*
 * Fills the available space with a surface-colored Surface, draws the card background image over
 * it as a faded, shifted and stretched decoration, then composes the caller's content above the
 * image.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.util.extensions.toNegativeFloat

@Composable
internal fun ImageCardBackground(
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(R.color.surface_background)
    ) {
        Image(
            painter = painterResource(id = R.drawable.card_background_image),
            contentDescription = null,
            modifier = Modifier.graphicsLayer {
                // Half alpha blends the image into the surface color. The scales stretch it about
                // its center, the default pivot, 10% wider and 30% taller.
                alpha = 0.5f
                // The offset follows the image's own drawn width, so it tracks the layout: a
                // 300-px width gives 0.4 × 300 = 120 before toNegativeFloat.
                translationX = (size.width * 0.4F).toNegativeFloat()
                scaleX = 1.1f
                scaleY = 1.3f
            }
        )
        // Composed after the image, so the content is drawn over it.
        content()
    }
}
