/*
 * Draws a loading placeholder of lineCount full-width rounded bars stacked in a column, each
 * filled with the given brush.
 */
package com.zalrilio.loan.commons.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun TextSkeleton(
    modifier: Modifier = Modifier,
    lineCount: Int = 1,
    brush: Brush,
    height: Dp,
) {
    Column(modifier = modifier) {
        // A lineCount of zero leaves the column empty.
        repeat(lineCount) {
            Box(
                modifier = Modifier
                    .background(
                        brush = brush,
                        shape = RoundedCornerShape(25f)
                    )
                    .height(height)
                    .fillMaxWidth()
            )
            // The spacer follows every bar, including the last one, so the column ends with a
            // 2.sdp gap.
            Spacer(modifier = Modifier.height(2.sdp))
        }
    }
}
