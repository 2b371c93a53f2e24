package com.zalrilio.time_deposit.precancellable.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.time_deposit.common.ui.screen.ColumnTimeDepositContainerSkeleton
import com.zalrilio.time_deposit.common.ui.screen.TimeDepositButtonSkeleton

/**
 * Displays a skeleton shimmer effect while the precancellable screen data is loading.
 */
@Composable
internal fun TimeDepositPrecancellableSkeleton() {
    // The same brush goes to every placeholder, so all of them shimmer in step.
    ShimmerAnimation { TimeDepositPrecancellableSkeletonContent(brush = it) }
}

/**
 * Creates the skeleton layout structure of the precancellable screen.
 * 
 * Layout structure:
 * - Title placeholder
 * - Container skeleton
 * - Flexible spacer to push button to bottom
 * - Action button skeleton
 * 
 * @param brush The gradient brush used for the shimmer animation effect
 */
@Composable
private fun TimeDepositPrecancellableSkeletonContent(brush: Brush) {
    // In these placeholders, padding is applied before background, so the spacing around each
    // shape stays unshaded.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Title skeleton placeholder
        Box(
                modifier =
                        Modifier.padding(bottom = 16.sdp)
                                .background(
                                        brush = brush,
                                        shape = RoundedCornerShape(12.sdp)
                                )
                                .width(width = 190.sdp)
                                .height(height = 18.sdp)
        )

        // Main content container skeleton
        ColumnTimeDepositContainerSkeleton(
                modifier =
                        Modifier.padding(
                                start = 16.sdp,
                                top = 12.sdp,
                                end = 16.sdp,
                                bottom = 16.sdp
                        ),
                brush = brush
        )

        // Weight 1f gives this spacer all the height left over from the parent's bounded maximum,
        // which pins the button skeleton to the bottom. With unbounded height it gets no space.
        Spacer(modifier = Modifier.weight(weight = 1f))

        // Action button skeleton at the bottom
        TimeDepositButtonSkeleton(brush = brush)
    }
}
