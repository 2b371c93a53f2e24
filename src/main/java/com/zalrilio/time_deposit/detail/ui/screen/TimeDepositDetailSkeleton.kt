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

import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.time_deposit.common.ui.screen.ColumnTimeDepositContainerSkeleton
import com.zalrilio.time_deposit.common.ui.screen.rowTimeDepositContainerSkeleton

@Composable
fun TimeDepositDetailSkeleton() {
    // Every placeholder paints with the one brush ShimmerAnimation passes in, so they all shimmer
    // in step.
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
        // Padding comes before background, so the margin stays unpainted and only the 48 by 48
        // circle is filled.
        Box(
            modifier = Modifier
                .padding(top = getSdp(16), bottom = getSdp(12))
                .background(brush = brush, shape = CircleShape)
                .width(getSdp(48))
                .height(getSdp(48))
        )
        // Clipping before the background rounds this bar; the other bars pass the shape to
        // background instead, with the same look.
        Box(
            modifier = Modifier
                .padding(start = getSdp(16), end = getSdp(16), bottom = getSdp(4))
                .clip(RoundedCornerShape(getSdp(12)))
                .background(brush = brush)
                .width(getSdp(120))
                .height(getSdp(16))
        )
        Box(
            modifier = Modifier
                .padding(horizontal = getSdp(16))
                .background(brush = brush, shape = RoundedCornerShape(getSdp(20)))
                .width(getSdp(130))
                .height(getSdp(30))
        )
        Box(
            modifier = Modifier
                .padding(
                    start = getSdp(16), top = getSdp(8), end = getSdp(16)
                )
                .background(brush = brush, shape = RoundedCornerShape(getSdp(20)))
                .width(getSdp(80))
                .height(getSdp(16))
        )
        // The shared container skeletons take spacing through the modifier, so this screen sets
        // their margins here.
        rowTimeDepositContainerSkeleton(
            modifier = Modifier.padding(
                start = getSdp(16), top = getSdp(20), end = getSdp(16), bottom = getSdp(14)
            ), brush = brush
        )
        ColumnTimeDepositContainerSkeleton(
            modifier = Modifier.padding(
                start = getSdp(16), end = getSdp(16), bottom = getSdp(16)
            ), brush = brush
        )
    }
}

/**
 * A public entry point to the private layout, so a caller can draw it with its own brush.
 */
@Composable
fun renderSkeletonContent(brush: Brush) {
    TimeDepositDetailSkeletonContent(brush)
}
