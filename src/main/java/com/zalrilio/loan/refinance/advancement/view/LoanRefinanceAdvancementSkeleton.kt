/*
 * Draws a shimmering placeholder for the refinance advancement screen while its content loads.
 * ShimmerAnimation supplies one brush, and that same brush is passed to every placeholder block so
 * they all animate together. The column stacks a working toolbar, a title line, a rounded box and
 * a two-line description, all centred horizontally.
 */
package com.zalrilio.loan.refinance.advancement.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.loan.commons.ui.LoanToolbar
import com.zalrilio.loan.commons.ui.TextSkeleton

/**
 * Two 12-sdp lines with 48 sdp of horizontal padding, so the description placeholder is wider than
 * the title placeholder, which uses 64 sdp.
 */
@Composable
private fun DescriptionSkeleton(brush: Brush) {
    TextSkeleton(
        modifier = Modifier.padding(horizontal = 48.sdp),
        lineCount = 2,
        brush = brush,
        height = 12.sdp
    )
}

@Composable
fun LoanRefinanceAdvancementSkeleton(onBackClick: () -> Unit = {}) {
    ShimmerAnimation { brush ->
        Column(
            modifier = Modifier
                .background(color = colorResource(id = R.color.skeleton_background))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The toolbar is real rather than a placeholder, so its back callback works while the
            // screen is still loading.
            LoanToolbar(
                R.drawable.ic_back,
                onBackClick
            )
            TitleSkeleton(brush)
            Spacer(modifier = Modifier.height(12.sdp))
            // The block is 90 sdp tall and 70% of the width. It is clipped to 16-sdp corners
            // before the brush background is drawn, so the shimmer fills only the rounded area;
            // reversing that order would paint square corners.
            Spacer(
                modifier = Modifier
                    .height(90.sdp)
                    .fillMaxWidth(0.7f)
                    .clip(RoundedCornerShape(16.sdp))
                    .background(brush)
            )

            Spacer(modifier = Modifier.height(12.sdp))
            DescriptionSkeleton(brush)
        }
    }
}

/**
 * The 64 sdp horizontal padding makes this line narrower than the description lines below it.
 */
@Composable
private fun TitleSkeleton(brush: Brush) {
    TextSkeleton(
        modifier = Modifier
            .padding(
                horizontal = 64.sdp
            ),
        brush = brush,
        height = 20.sdp
    )
}
