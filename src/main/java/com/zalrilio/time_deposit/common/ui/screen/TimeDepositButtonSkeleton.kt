/*
 * Draws one full-width, 40 sdp tall rounded bar painted with the caller's brush, inset 16 sdp on
 * each side.
 */
package com.zalrilio.time_deposit.common.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun TimeDepositButtonSkeleton(
    brush: Brush
) {
    // Padding comes before clip and background, so only the inner area is rounded and filled.
    // Height 40 applies inside the padding, so the Box takes 72 sdp in all.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                16.sdp
            )
            .clip(
                RoundedCornerShape(
                    6.sdp
                )
            )
            .background(
                brush,
            )
            .height(40.sdp)
    )

}
