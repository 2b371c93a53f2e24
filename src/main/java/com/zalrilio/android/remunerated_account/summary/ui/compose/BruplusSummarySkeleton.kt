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
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

@Composable
internal fun BruPlusSummarySkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getSdp(20)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderViewSkeleton()
        Spacer(modifier = Modifier.height(getSdp(20)))
        ButtonsSectionsSkeleton()
        Spacer(modifier = Modifier.height(getSdp(20)))
        BarsSection()
        Spacer(modifier = Modifier.height(getSdp(20)))
        BoxesSection()
    }
}

@Composable
private fun HeaderViewSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .width(getSdp(55))
            .height(getSdp(16))
            .clip(RoundedCornerShape(getSdp(10))),
    )
    Spacer(modifier = Modifier.height(getSdp(4)))
    ViewSkeleton(
        modifier = Modifier
            .width(getSdp(130))
            .height(getSdp(28)),
    )
    Spacer(modifier = Modifier.height(getSdp(5)))
    ViewSkeleton(
        modifier = Modifier
            .width(getSdp(140))
            .height(getSdp(14))
            .clip(RoundedCornerShape(getSdp(10))),
    )
}

@Composable
private fun ButtonsSectionsSkeleton() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(getSdp(16)),
        verticalAlignment = Alignment.Top,
    ) {
        // Three 64-wide buttons with 16 gaps take 224 across.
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
                .clip(RoundedCornerShape(getSdp(20)))
                .width(getSdp(64))
                .height(getSdp(34)),
        )
        Spacer(modifier = Modifier.height(getSdp(4)))
        ViewSkeleton(
            modifier = Modifier
                .width(getSdp(50))
                .height(getSdp(12))
                .clip(RoundedCornerShape(getSdp(10))),
        )
    }
}

@Composable
private fun BarsSection() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(4) {
            // Modifier order sets the size: padding comes before width, so each bar slot is 36
            // wide inside 6 of padding per side (48), plus the 4 spacer, giving 52 per bar and 208
            // for four.
            VerticalProgressBarViewSkeleton(
                modifier = Modifier
                    .height(getSdp(120))
                    .padding(horizontal = getSdp(6))
                    .width(getSdp(36))
                    .clip(RoundedCornerShape(getSdp(4))),
            )
            Spacer(modifier = Modifier.width(getSdp(4)))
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
        // weight(1f) gives the bar whatever height the label and spacer leave: 120 - 5 - 14 = 101.
        // The inner padding makes the visible bar 32 wide.
        ViewSkeleton(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = getSdp(2))
                .clip(RoundedCornerShape(getSdp(4)))
                .weight(1f),
        )
        Spacer(modifier = Modifier.height(getSdp(5)))
        // fillMaxWidth takes the 36 width set by the caller.
        ViewSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(getSdp(14))
                .clip(RoundedCornerShape(getSdp(10))),
        )
    }
}

@Composable
private fun BoxesSection() {
    ProfitBoxSkeleton()
    Spacer(modifier = Modifier.height(getSdp(10)))
    ProfitBoxSkeleton()
}

@Composable
private fun ProfitBoxSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(getSdp(50))
            .clip(RoundedCornerShape(getSdp(10))),
    )
}
