package com.zalrilio.time_deposit.review.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/**
 * Holding the lambda as a val in an object gives every caller the same instance.
 */
internal object ComposableSingletons {
    // Skeleton content drawn with the shimmer brush
    val skeletonContent: @Composable (Brush) -> Unit = { brush ->
        TimeDepositReviewSkeletonContent(brush)
    }
}
