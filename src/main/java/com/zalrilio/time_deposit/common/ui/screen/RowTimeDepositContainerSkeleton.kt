/*
 * Draws a full-width row of equal placeholder cards, each a tinted rounded card holding two
 * rounded bars painted with the caller's brush. RowTimeDepositContainerSkeleton lays the row out
 * and repeats ColumnItemSkeleton count times. Every card and bar gets the same brush, so one
 * shared brush paints them all the same way.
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

@Composable
fun RowTimeDepositContainerSkeleton(
    modifier: Modifier,
    brush: Brush,
    count: Int = 2
) {
    Row (
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.sdp),
        verticalAlignment = Alignment.CenterVertically
    ){

        // The range 1..count runs count times, so the default gives two cards. A count of zero or
        // less gives an empty range and an empty row.
        for (i in 1..count){
            // Modifier.weight comes from the Row scope, which is why this modifier is built here
            // and not inside ColumnItemSkeleton. With equal weights, two cards each get half of
            // the width left after the 8 sdp gap.
            ColumnItemSkeleton(
                modifier = Modifier
                    .weight(1f),
                brush = brush
            )
        }
    }
}

@Composable
private fun ColumnItemSkeleton(
    modifier: Modifier,
    brush: Brush
){
    // The card is the p0 color at 20% alpha, so it shows as a faint tint behind the brighter bars.
    Column(
        modifier = modifier
            .background(
                colorResource(id = R.color.p0).copy(
                    alpha = 0.2f
                ),
                shape = RoundedCornerShape(12.sdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before background, so the brush fills only the 70 by 16 bar. The 16 sdp
        // margin keeps the card's tint.
        Box(
            modifier = Modifier
                .padding(
                    start =16.sdp,
                    top = 16.sdp,
                    end = 16.sdp
                )
                .background(
                    brush,
                    shape = RoundedCornerShape(12.sdp)
                )
                .width(70.sdp)
                .height(16.sdp)
        )

        // Only this shorter second bar has bottom padding, which leaves a 16 sdp margin under the
        // last bar.
        Box(
            modifier = Modifier
                .padding(
                    start =16.sdp,
                    top = 16.sdp,
                    end = 16.sdp,
                    bottom = 16.sdp
                )
                .background(
                    brush,
                    shape = RoundedCornerShape(12.sdp)
                )
                .width(40.sdp)
                .height(16.sdp)
        )
    }
}
