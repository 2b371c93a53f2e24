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
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation

@Composable
fun TimeDepositHomeSkeleton() {
    // ShimmerAnimation supplies the brush, and every placeholder below paints with that same
    // brush.
    ShimmerAnimation {
        TimeDepositHomeSkeletonContent(it)
    }
}

@Composable
private fun TimeDepositHomeSkeletonContent(
    brush: Brush
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = getSdp(10), top = getSdp(10), end = getSdp(10)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before background, so only the inner area is painted: 34 high minus 12 top
        // and 5 bottom leaves a 17 sdp bar.
        Box(
            modifier = Modifier
                .width(getSdp(90))
                .height(getSdp(34))
                .padding(top = getSdp(12), bottom = getSdp(5))
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(getSdp(8))
                ),
        )
        // Three rows of two cards each, six placeholder cards in all.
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
            .padding(getSdp(4)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights split the row width evenly between the two cards.
        CardSkeleton(Modifier.weight(1f), brush)
        // Padding on all sides of an empty spacer makes an 8 sdp gap between the cards.
        Spacer(modifier = Modifier.padding(getSdp(4)))
        CardSkeleton(Modifier.weight(1f), brush)
    }
}

@Composable
private fun CardSkeleton(
    modifier: Modifier,
    brush: Brush
) {
    // Background comes before padding here, so the tint fills the whole card and the 14 sdp
    // padding only insets its content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.p0).copy(alpha = 0.2f),
                shape = RoundedCornerShape(getSdp(12))
            )
            .padding(getSdp(14)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IconSkeleton(brush)
        // The top padding is left unpainted above the bar: 22 minus 10 leaves a 12 sdp bar below a
        // 10 sdp gap.
        Box(
            modifier = Modifier
                .width(getSdp(70))
                .height(getSdp(22))
                .padding(top = getSdp(10))
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(getSdp(12))
                ),
        )
        Box(
            modifier = Modifier
                .width(getSdp(100))
                .height(getSdp(20))
                .padding(top = getSdp(4))
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(getSdp(12))
                ),
        )
        Box(
            modifier = Modifier
                .width(getSdp(94))
                .height(getSdp(18))
                .padding(top = getSdp(4))
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(getSdp(12))
                ),
        )
    }
}

@Composable
private fun IconSkeleton(brush: Brush) {
    Box(
        modifier = Modifier
            .width(width = getSdp(40))
            .height(height = getSdp(40))
            .background(
                brush = brush,
                shape = CircleShape
            ),
    )
}
