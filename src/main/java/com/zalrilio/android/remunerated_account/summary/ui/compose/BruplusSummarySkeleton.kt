/*
 * Builds a static loading placeholder for a summary screen as one centred column of skeleton
 * blocks: a header, a row of three button shapes, a row of four vertical bars and two full-width
 * boxes, separated by 20.sdp gaps. The header and box helpers add no layout of their own, so their
 * blocks stack directly in the outer column. Every size is a fixed sdp value, and no state or data
 * is read.
 */
package com.zalrilio.android.remunerated_account.summary.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

@Composable
internal fun BruPlusSummarySkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderViewSkeleton()
        Spacer(modifier = Modifier.height(20.sdp))
        ButtonsSectionsSkeleton()
        Spacer(modifier = Modifier.height(20.sdp))
        BarsSection()
        Spacer(modifier = Modifier.height(20.sdp))
        BoxesSection()
    }
}

@Composable
private fun HeaderViewSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .width(55.sdp)
            .height(16.sdp)
            .clip(RoundedCornerShape(10.sdp)),
    )
    Spacer(modifier = Modifier.height(4.sdp))
    // Unlike the other two header blocks, this one is not clipped, so it keeps square corners.
    ViewSkeleton(
        modifier = Modifier
            .width(130.sdp)
            .height(28.sdp),
    )
    Spacer(modifier = Modifier.height(5.sdp))
    ViewSkeleton(
        modifier = Modifier
            .width(140.sdp)
            .height(14.sdp)
            .clip(RoundedCornerShape(10.sdp)),
    )
}

@Composable
private fun ButtonsSectionsSkeleton() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.sdp),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(3) {
            OvalButtonSkeleton()
        }
    }
}

@Composable
private fun OvalButtonSkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ViewSkeleton(
            modifier = Modifier
                .clip(RoundedCornerShape(20.sdp))
                .width(64.sdp)
                .height(34.sdp),
        )
        Spacer(modifier = Modifier.height(4.sdp))
        ViewSkeleton(
            modifier = Modifier
                .width(50.sdp)
                .height(12.sdp)
                .clip(RoundedCornerShape(10.sdp)),
        )
    }
}

@Composable
private fun BarsSection() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each pass adds a 48.sdp bar slot and a 4.sdp spacer, so the row is 4 × 52 = 208.sdp
        // wide, trailing spacer included.
        repeat(4) {
            VerticalProgressBarViewSkeleton(
                modifier = Modifier
                    .height(120.sdp)
                    .padding(horizontal = 6.sdp)
                    .width(36.sdp)
                    .clip(RoundedCornerShape(4.sdp)),
            )
            Spacer(modifier = Modifier.width(4.sdp))
        }
    }
}

@Composable
private fun VerticalProgressBarViewSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ViewSkeleton(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(horizontal = 2.sdp)
                .clip(RoundedCornerShape(4.sdp))
                .weight(1f),
        )
        Spacer(modifier = Modifier.height(5.sdp))
        ViewSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(14.sdp)
                .clip(RoundedCornerShape(10.sdp)),
        )
    }
}

@Composable
private fun BoxesSection() {
    ProfitBoxSkeleton()
    Spacer(modifier = Modifier.height(10.sdp))
    ProfitBoxSkeleton()
}

@Composable
private fun ProfitBoxSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.sdp)
            .clip(RoundedCornerShape(10.sdp)),
    )
}
