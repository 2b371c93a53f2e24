/*
 * Draws a loading placeholder for the home screen: a padded column stacks the top bar above a
 * two-column lazy grid. Two full-width items open the grid, followed by six single-column items,
 * all supplied as prebuilt composable lambdas. LoginCardSkeleton and RegisterCardSkeleton each
 * draw one BreathAnimation block clipped to a shape, fading between two skeleton colours at 30%
 * alpha. Nothing holds state; each call only emits layout.
 */
package com.zalrilio.android.fakehome.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

/**
 * Placeholder home screen. The top bar comes first, then two cards whose span comes from this.maxLineSpan,
 * then six tiles in a fixed two-column grid.
 */
@Composable
fun FakeHomeSkeleton() {
    Column(
        modifier = Modifier.padding(start = 8.sdp, end = 8.sdp, top = 8.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This spacer adds to the column's own 8.sdp top padding, so the top bar starts 16.sdp
        // down.
        Spacer(modifier = Modifier.height(8.sdp))
        FakeTopBar()
        Spacer(modifier = Modifier.height(18.sdp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(16.sdp),
            horizontalArrangement = Arrangement.spacedBy(17.sdp),
        ) {
            // With GridCells.Fixed(2), maxLineSpan is 2, so this item takes a whole row alone.
            item(span = {
                GridItemSpan(this.maxLineSpan)
            }, content = ComposableSingletonsFakeHomeSkeletonKt.itemContent1)
            item(span = {
                GridItemSpan(this.maxLineSpan)
            }, content = ComposableSingletonsFakeHomeSkeletonKt.itemContent2)
            // Two columns turn these six items into three rows of two, each 16.sdp apart
            // vertically and 17.sdp apart horizontally.
            items(6, itemContent = ComposableSingletonsFakeHomeSkeletonKt.itemContent3)
        }
    }
}

@Composable
fun LoginCardSkeleton() {
    // CircleShape on a full-width box 50.sdp high rounds both ends into semicircles, giving a
    // pill; copy(0.3f) lowers only the alpha of each resource colour.
    BreathAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.sdp)
            .clip(CircleShape),
        colorResource(id = R.color.skeleton_start).copy(0.3f),
        colorResource(id = R.color.skeleton_end).copy(0.3f)
    )
}

@Composable
fun RegisterCardSkeleton() {
    // Same faded colour pair as LoginCardSkeleton, but a taller 155.sdp block with 14.sdp rounded
    // corners instead of a pill.
    BreathAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .height(155.sdp)
            .clip(RoundedCornerShape(14.sdp)),
        colorResource(id = R.color.skeleton_start).copy(0.3f),
        colorResource(id = R.color.skeleton_end).copy(0.3f)
    )
}
