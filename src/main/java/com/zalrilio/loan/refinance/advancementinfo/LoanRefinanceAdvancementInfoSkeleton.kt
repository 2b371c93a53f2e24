/*
 * Draws the loading placeholder for the refinance advancement screen as a column of shimmering
 * bars and a block under a working toolbar. ShimmerAnimation supplies one animated brush, and
 * every placeholder shape is painted with it so they pulse in step.
 */
package com.zalrilio.loan.refinance.advancementinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.loan.commons.ui.LoanToolbar
import com.zalrilio.loan.commons.ui.TextSkeleton

/**
 * onBack goes straight to the toolbar, so the user can leave while content is still loading.
 */
@Composable
internal fun LoanRefinanceAdvancementInfoSkeleton(
    onBack: () -> Unit
) {
    // The brush arrives as this lambda's argument, so each shimmering shape must be built here and
    // take it.
    ShimmerAnimation { brush: Brush ->
        Column(
            modifier = Modifier
                .background(colorResource(R.color.skeletonBackground))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The toolbar gets no brush, so it renders normally rather than as a placeholder.
            LoanToolbar(
                iconRes = R.drawable.ic_back,
                onClick = onBack
            )

            // Both single bars share the 32.sdp side inset and differ only in height, 10.sdp then
            // 20.sdp, with no gap between them.
            TextSkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.sdp),
                brush = brush,
                height = 10.sdp,
            )

            TextSkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.sdp),
                brush = brush,
                height = 20.sdp,
            )

            Spacer(modifier = Modifier.height(2.sdp))

            TextSkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.sdp),
                lineCount = 3,
                brush = brush,
                height = 13.sdp
            )

            Spacer(modifier = Modifier.height(12.sdp))

            // Padding comes before background, so the shimmer fills the width minus 16.sdp per
            // side, 32.sdp in all, over the full 200.sdp height.
            Spacer(
                modifier = Modifier
                    .height(height = 200.sdp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.sdp)
                    .background(
                        brush = brush
                    )
            )
        }
    }
}
