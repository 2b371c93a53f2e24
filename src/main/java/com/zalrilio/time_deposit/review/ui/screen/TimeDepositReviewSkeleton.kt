/*
 * Draws a shimmering placeholder for the time deposit review screen while its data loads.
 * TimeDepositReviewSkeleton wraps the layout in ShimmerAnimation and passes the Brush from its
 * content lambda down to every placeholder block, so all blocks paint with the same brush. The
 * content stacks a title bar, a tinted banner card, a container skeleton and a button skeleton in
 * a full-size column.
 */
package com.zalrilio.time_deposit.review.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.zalrilio.time_deposit.common.ui.screen.ColumnTimeDepositContainerSkeleton
import com.zalrilio.time_deposit.common.ui.screen.TimeDepositButtonSkeleton

@Composable
fun TimeDepositReviewSkeleton() {
    ShimmerAnimation {
        TimeDepositReviewSkeletonContent(brush = it)
    }
}

@Composable
internal fun TimeDepositReviewSkeletonContent(
    brush: Brush,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before background, so the 16.sdp bottom gap is left unpainted; the box
        // takes 18 + 16 = 34 sdp of height, with only the top 190 by 18 sdp filled.
        Box(
            modifier = Modifier
                .padding(bottom = 16.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp),
                )
                .width(190.sdp)
                .height(18.sdp),
        )
        BannerSkeletonContent(brush = brush)
        ColumnTimeDepositContainerSkeleton(
            modifier = Modifier
                .padding(start = 16.sdp, end = 16.sdp, bottom = 16.sdp),
            brush = brush,
        )
        // Because the column fills the screen, this weighted spacer takes all leftover height and
        // pushes the button skeleton to the bottom; if the blocks above already fill the height,
        // it gets zero.
        Spacer(modifier = Modifier.weight(1f))
        TimeDepositButtonSkeleton(brush = brush)
    }
}

@Composable
private fun BannerSkeletonContent(
    brush: Brush,
) {
    // Padding before background insets the tinted card 16.sdp from every edge. The card uses a
    // fixed colour at 20% alpha rather than the brush, so the card stays still while the bars
    // inside it shimmer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.sdp)
            .background(
                color = colorResource(id = R.color.p0).copy(alpha = 0.2f),
                shape = RoundedCornerShape(12.sdp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .padding(top = 28.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp),
                )
                .width(70.sdp)
                .height(14.sdp),
        )
        Box(
            modifier = Modifier
                .padding(top = 14.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp),
                )
                .width(100.sdp)
                .height(26.sdp),
        )
        // The 34.sdp bottom padding gives the card its lower inner margin; the card's content
        // height is 28 + 14 + 14 + 26 + 16 + 10 + 34 = 142 sdp.
        Box(
            modifier = Modifier
                .padding(top = 16.sdp, bottom = 34.sdp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.sdp),
                )
                .width(130.sdp)
                .height(10.sdp),
        )
    }
}
