/*
 * Draws the loading placeholder for the time deposit detail screen. TimeDepositDetailSkeleton runs
 * ShimmerAnimation, which hands a Brush to renderSkeletonContent, and that forwards it to the
 * private layout. Every placeholder block paints with this one brush, and the column stacks the
 * blocks top down, centered.
 */
package com.zalrilio.time_deposit.detail.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush

import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.time_deposit.common.ui.screen.ColumnTimeDepositContainerSkeleton
import com.zalrilio.time_deposit.common.ui.screen.RowTimeDepositContainerSkeleton

@Composable
fun TimeDepositDetailSkeleton() {
    ShimmerAnimation { brush: Brush ->
        renderSkeletonContent(brush)
    }
}

@Composable
private fun TimeDepositDetailSkeletonContent(brush: Brush) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before background and size, so the 48 by 48 circle is painted inside the
        // 16 top and 12 bottom margins rather than over them.
        Box(
            modifier = Modifier
                .padding(top = 16.sdp, bottom = 12.sdp)
                .background(brush = brush, shape = CircleShape)
                .width(48.sdp)
                .height(48.sdp)
        )
        // Clipping after the padding rounds only the 120 by 16 bar itself with 12 corners, and the
        // margin stays unpainted.
        Box(
            modifier = Modifier
                .padding(start = 16.sdp, end = 16.sdp, bottom = 4.sdp)
                .clip(RoundedCornerShape(12.sdp))
                .background(brush = brush)
                .width(120.sdp)
                .height(16.sdp)
        )
        // A corner of 20 on a bar 30 high is more than half its height, so the shape is drawn with
        // fully rounded ends.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .background(brush = brush, shape = RoundedCornerShape(20.sdp))
                .width(130.sdp)
                .height(30.sdp)
        )
        Box(
            modifier = Modifier
                .padding(
                    start = 16.sdp, top = 8.sdp, end = 16.sdp
                )
                .background(brush = brush, shape = RoundedCornerShape(20.sdp))
                .width(80.sdp)
                .height(16.sdp)
        )
        RowTimeDepositContainerSkeleton(
            modifier = Modifier.padding(
                start = 16.sdp, top = 20.sdp, end = 16.sdp, bottom = 14.sdp
            ), brush = brush
        )
        ColumnTimeDepositContainerSkeleton(
            modifier = Modifier.padding(
                start = 16.sdp, end = 16.sdp, bottom = 16.sdp
            ), brush = brush
        )
    }
}

@Composable
fun renderSkeletonContent(brush: Brush) {
    TimeDepositDetailSkeletonContent(brush)
}
