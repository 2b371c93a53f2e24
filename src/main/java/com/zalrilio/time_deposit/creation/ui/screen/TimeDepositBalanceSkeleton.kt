/*
 * Draws a shimmering rounded bar as a skeleton placeholder for the time deposit balance, with
 * ShimmerAnimation supplying the animated brush that the private content composable paints with.
 */
package com.zalrilio.time_deposit.creation.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation

@Composable
internal fun TimeDepositBalanceSkeleton() {
    // The brush changes over time inside ShimmerAnimation, so the content only paints with it.
    ShimmerAnimation { brush ->
        TimeDepositBalanceSkeletonContent(brush)
    }
}

@Composable
private fun TimeDepositBalanceSkeletonContent(brush: Brush) {
    // The bar is 120 by 16 sdp with corners rounded by 8 sdp.
    Box(
        modifier = Modifier
            .background(brush, RoundedCornerShape(8.sdp))
            .width(120.sdp)
            .height(16.sdp),
    )
}
