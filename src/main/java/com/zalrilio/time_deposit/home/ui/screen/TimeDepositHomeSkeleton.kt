/*
 * Draws a placeholder layout: one short bar at the top, then three rows that each hold two card
 * outlines. TimeDepositHomeSkeleton gets a Brush from ShimmerAnimation and passes it down through
 * the content, row and card composables, so every placeholder shape paints with that one brush.
 * Only the card backgrounds use a translucent color resource instead.
 */
package com.zalrilio.time_deposit.home.ui.screen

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation

@Composable
fun TimeDepositHomeSkeleton() {
    // ShimmerAnimation passes a Brush into this lambda, and that same instance is forwarded to
    // every shape below.
    ShimmerAnimation {
        TimeDepositHomeSkeletonContent(it)
    }
}

@Composable
internal fun TimeDepositHomeSkeletonContent(
    brush: Brush
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 10.sdp, top = 10.sdp, end = 10.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before background, so only the inner area is painted: 34 tall minus 12 top
        // and 5 bottom leaves a 17sdp bar, 90sdp wide.
        Box(
            modifier = Modifier
                .width(90.sdp)
                .height(34.sdp)
                .padding(top = 12.sdp, bottom = 5.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(8.sdp)
                ),
        )
        // Three identical rows, each holding two cards.
        CardSkeletonContent(brush)
        CardSkeletonContent(brush)
        CardSkeletonContent(brush)
    }
}

@Composable
private fun CardSkeletonContent(brush: Brush) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.sdp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both cards take weight 1f, so they split the width left after the spacer equally.
        CardSkeleton(Modifier.weight(1f), brush)
        // A Spacer with only padding(4) measures 8sdp across, which sets the gap between the
        // cards.
        Spacer(modifier = Modifier.padding(4.sdp))
        CardSkeleton(Modifier.weight(1f), brush)
    }
}

@Composable
private fun CardSkeleton(
    modifier: Modifier,
    brush: Brush
) {
    // Background comes before padding(14), so the tinted card fills its whole slot while its
    // children sit 14sdp in from each edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.p0).copy(alpha = 0.2f),
                shape = RoundedCornerShape(12.sdp)
            )
            .padding(14.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IconSkeleton(brush)
        // As with the top bar, the top padding is cut from the painted area: 22 minus 10 leaves a
        // 12sdp-tall bar.
        Box(
            modifier = Modifier
                .width(70.sdp)
                .height(22.sdp)
                .padding(top = 10.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp)
                ),
        )
        // 20 minus 4 of top padding paints a 16sdp-tall bar.
        Box(
            modifier = Modifier
                .width(100.sdp)
                .height(20.sdp)
                .padding(top = 4.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp)
                ),
        )
        // 18 minus 4 paints a 14sdp-tall bar, slightly narrower than the one above.
        Box(
            modifier = Modifier
                .width(94.sdp)
                .height(18.sdp)
                .padding(top = 4.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp)
                ),
        )
    }
}

@Composable
private fun IconSkeleton(brush: Brush) {
    // A 40sdp circle with no padding, so its full size is painted.
    Box(
        modifier = Modifier
            .width(width = 40.sdp)
            .height(height = 40.sdp)
            .background(
                brush = brush,
                shape = CircleShape
            ),
    )
}
