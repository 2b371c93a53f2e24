/*
 * Draws a pill-shaped placeholder bar for a line of text, painted with whatever brush the caller
 * supplies.
 */
package com.zalrilio.android.cards.creditcard.coreui.composableskeleton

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

import com.zalrilio.android.coreui.view.compose.sdp

/**
 * The caller sets the width; the height defaults to 12 sdp.
 */
@Composable
fun TextSkeleton(brush: Brush,width: Dp, height: Dp = 12.sdp) {
    // The clip comes before the background so the brush is painted only inside the rounded shape.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(CircleShape)
            .background(brush)
    )
}
