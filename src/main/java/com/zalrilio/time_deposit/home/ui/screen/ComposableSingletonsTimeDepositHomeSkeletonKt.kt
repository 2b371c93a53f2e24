package com.zalrilio.time_deposit.home.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

// Draws the skeleton placeholder with the given shimmer brush
@JvmField
internal val skeletonContent: @Composable (Brush) -> Unit = { brush ->
    TimeDepositHomeSkeletonContent(brush)
}

/**
 * Returns the same stored lambda on every read. The caller supplies the shimmer brush.
 */
val skeletonLambda: @Composable (Brush) -> Unit
    get() {
        return skeletonContent
    }
