/*
 * Draws one pill-shaped placeholder at the exact width and height the caller gives, painted with
 * the caller's brush, so several skeletons handed the same brush share one fill.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

// Rounded placeholder box filled with the given brush.
@Composable
fun LabelSkeleton(brush: Brush, width: Dp, height: Dp) {
    // Clip comes before background so the brush paints only inside CircleShape; on a wide, short
    // box this gives fully rounded ends.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(CircleShape)
            .background(brush)
    )
}
