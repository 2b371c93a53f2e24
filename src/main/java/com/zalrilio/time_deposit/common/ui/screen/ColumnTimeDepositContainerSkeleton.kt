/*
 * Draws a loading placeholder: a tinted, rounded column holding a given number of rows, each with
 * a long bar and a short bar pushed to opposite edges. The caller's brush paints every bar, so one
 * brush keeps all rows painted alike.
 */
package com.zalrilio.time_deposit.common.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp

/**
 * Only the outer column takes the caller's modifier; with count 0 the column has no rows and so no
 * height from content.
 */
@Composable
fun ColumnTimeDepositContainerSkeleton(modifier: Modifier, brush: Brush, count: Int = 5) {
    // The p0 colour at 20% alpha sets the faint backdrop behind the bars.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.p0).copy(alpha = 0.2f),
                shape = RoundedCornerShape(12.sdp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) { repeat(count) { RowItemSkeleton(modifier = Modifier, brush = brush) } }
}

@Composable
private fun RowItemSkeleton(modifier: Modifier, brush: Brush) {
    // SpaceBetween puts the 100.sdp bar at the start and the 50.sdp bar at the end.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before background, so the shaded 100 by 14 bar sits inside a 12.sdp
        // margin.
        Box(
            modifier = Modifier
                .padding(12.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp),
                )
                .width(100.sdp)
                .height(14.sdp),
        )
        // The second bar is half the width of the first.
        Box(
            modifier = Modifier
                .padding(12.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp),
                )
                .width(50.sdp)
                .height(14.sdp),
        )
    }
}
