/*
 * Draws a loading placeholder for the time deposit simulation screen out of rounded, brush-filled
 * boxes. TimeDepositSimulationSkeleton gets a Brush from ShimmerAnimation and passes it down
 * through every helper, so all placeholder shapes paint with that same brush. The content stacks
 * three centred header bars, then a tinted card holding date rows and a picker row. A flexible
 * spacer then pushes the button skeleton to the bottom of the screen.
 */
package com.zalrilio.time_deposit.simulation.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.time_deposit.common.ui.screen.TimeDepositButtonSkeleton

@Composable
private fun DatePickerSkeleton(brush: Brush) {
    // One row with a small square-ish block followed by a label bar, both left-aligned and
    // vertically centred.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before background, so the brush fills only the inner 24 by 20 area and the
        // 14 sdp margin stays transparent. Reversing that order would paint the margin as well.
        Box(
            modifier = Modifier
                .padding(14.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(4.sdp)
                )
                .width(24.sdp)
                .height(20.sdp)
        )
        Box(
            modifier = Modifier
                .padding(12.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp)
                )
                .width(80.sdp)
                .height(12.sdp)
        )
    }
}

@Composable
private fun DateSkeleton(brush: Brush) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end side gets no padding, so the gap between this block and the next bar is only
        // that bar's own 12 sdp start padding.
        Box(
            modifier = Modifier
                .padding(start = 14.sdp, top = 14.sdp, bottom = 14.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(4.sdp)
                )
                .width(38.sdp)
                .height(22.sdp)
        )
        Box(
            modifier = Modifier
                .padding(12.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp)
                )
                .width(50.sdp)
                .height(12.sdp)
        )
        // weight(1f) takes all leftover row width and pushes the last bar to the right edge. This
        // works only because the row fills the maximum width.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .padding(12.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp)
                )
                .width(80.sdp)
                .height(12.sdp)
        )
    }
}

@Composable
private fun DatesSkeletonContent(brush: Brush) {
    // Padding comes before background, so the card is inset by 8 sdp on the top and sides and 16
    // sdp below. It is tinted with colour p0 at 20% alpha rather than with the brush.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.sdp, top = 8.sdp, end = 8.sdp, bottom = 16.sdp)
            .background(
                colorResource(id = R.color.p0).copy(alpha = 0.2f),
                shape = RoundedCornerShape(12.sdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Three identical date rows followed by one picker row. The count is fixed here.
        DateSkeleton(brush)
        DateSkeleton(brush)
        DateSkeleton(brush)
        DatePickerSkeleton(brush)
    }
}

@Composable
fun TimeDepositSimulationSkeleton() {
    // The lambda receives the brush from ShimmerAnimation and forwards it, so the whole layout
    // shares one brush.
    ShimmerAnimation(screen = {
        brush ->
        TimeDepositSimulationSkeletonContent(brush)
    })

}

/**
 * Takes the brush as a parameter, so code in the same module can render this layout with any brush
 * instead of the one ShimmerAnimation supplies.
 */
@Composable
internal fun TimeDepositSimulationSkeletonContent(brush: Brush) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three header bars are 90, 150 and 145 sdp wide and 12, 26 and 16 sdp tall. Their
        // bottom paddings of 16, 16 and 26 sdp set the vertical gaps between them.
        Box(
            modifier = Modifier
                .padding(
                    top = 5.sdp,
                    bottom = 16.sdp
                )
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp)
                )
                .width(90.sdp)
                .height(12.sdp)
        )

        Box(
            modifier = Modifier
                .padding(
                    bottom = 16.sdp
                )
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp)
                )
                .width(150.sdp)
                .height(26.sdp)
        )

        Box(
            modifier = Modifier
                .padding(
                    bottom = 26.sdp
                )
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp)
                )
                .width(145.sdp)
                .height(16.sdp)
        )

        DatesSkeletonContent(brush)

        // Absorbs the remaining height because the column fills max size, which pins the button
        // skeleton to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        TimeDepositButtonSkeleton(brush)
    }
}
