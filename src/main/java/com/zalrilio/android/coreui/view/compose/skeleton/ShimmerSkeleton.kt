/*
 * Placeholder block that shows loading text lines with a shimmer effect.
 */
package com.zalrilio.android.coreui.view.compose.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalrilio.android.coreui.view.compose.sdp

/**
 * Four full-width text rows drawn with their own shimmer.
 */
@Composable
fun ShimmerSkeleton(modifier: Modifier = Modifier) {
    // ShimmerAnimation hands its brush to this content, and every row paints with that same brush.
    ShimmerAnimation { brush ->
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.sdp)
        ) {
            // Each row is 16 sdp tall, and the rows are 12 sdp apart. The clip comes before the
            // background, so the brush fills only the rounded 8 sdp shape.
            repeat(4) {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(16.sdp)
                        .clip(RoundedCornerShape(8.sdp))
                        .background(brush)
                )
            }
        }
    }
}
