/*
 * Supplies a loading placeholder that stacks seven skeleton rows under a small top padding,
 * passing the same caller-given brush to every row so one brush value paints the whole
 * placeholder.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.zalrilio.android.coreui.view.compose.sdp

/**
 * Column of seven skeleton rows, all painted with the given brush.
 */
internal val skeletonList: @Composable (Brush) -> Unit = { brush ->
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(
            top = 10.sdp
        )
    ) {
        // The row count is fixed, so the placeholder's height does not depend on how many items
        // will load.
        repeat(
            times = 7
        ) {
            SkeletonItem(brush)
        }
    }
}
