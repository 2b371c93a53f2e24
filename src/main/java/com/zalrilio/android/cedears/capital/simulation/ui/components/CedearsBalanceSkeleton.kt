/*
 * Draws a rounded, breathing placeholder block for the balance area while it loads.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

@Composable
internal fun CedearsBalanceSkeleton(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first. Size sets a 140 by 24 sdp box, and the padding then
    // insets the drawn area to 128 by 12 sdp (140 minus 2×6, 24 minus 2×6). Clipping after padding
    // rounds the corners of that inner area, not the outer box.
    BreathAnimation(
        modifier = modifier
            .size(
                width = 140.sdp,
                height = 24.sdp
            )
            .padding(6.sdp)
            .clip(shape = RoundedCornerShape(8.sdp))
    )
}
