package com.zalrilio.time_deposit.simulation.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/**
 * Holds one lambda instance, created once and shared by every caller.
 */
object ComposableSingletonsTimeDepositSimulationSkeletonKt {
    // Draws the simulation skeleton content with the given shimmer brush.
    val `renderPreview`: @Composable (Brush) -> Unit = { brush: Brush ->
        TimeDepositSimulationSkeletonContent(brush = brush)
    }
}
