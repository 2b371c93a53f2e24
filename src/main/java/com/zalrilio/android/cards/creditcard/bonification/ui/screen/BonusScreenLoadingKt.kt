/*
 * Draws a placeholder loading layout for the bonus screen, with shimmering shapes standing in for
 * a header and a list of five cards. BonusSkeletonScreen wraps everything in BonusBackgroundScreen
 * and ShimmerAnimation. The brush that ShimmerAnimation supplies is passed to every placeholder
 * helper, so all the shapes paint with the same brush. The only callback is onCloseClick, which
 * goes to the close icon.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.screen

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.zalrilio.android.cards.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation

@Composable
fun BonusSkeletonScreen(onCloseClick: () -> Unit) {
    BonusBackgroundScreen {
        ShimmerAnimation { brush ->
            Box(
                modifier = Modifier.padding(10.sdp),
                contentAlignment = Alignment.TopStart
            ) {
                // The close icon gets no shimmer brush, so it stays a real icon and the user can
                // leave the screen before the content loads.
                BonusCloseScreenIcon(onCloseClick = onCloseClick)
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.sdp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Header spacing: 30.sdp above the 80.sdp circle, 15.sdp below it, 2.sdp between
                // the two title bars, and 15.sdp before the two thinner subtitle bars.
                Spacer(modifier = Modifier.height(30.sdp))
                CircleSkeleton(brush)
                Spacer(modifier = Modifier.height(15.sdp))
                LabelSkeleton(brush, 200.sdp, 25.sdp)
                Spacer(modifier = Modifier.height(2.sdp))
                LabelSkeleton(brush, 100.sdp, 25.sdp)
                Spacer(modifier = Modifier.height(15.sdp))
                LabelSkeleton(brush, 250.sdp, 10.sdp)
                Spacer(modifier = Modifier.height(5.sdp))
                LabelSkeleton(brush, 150.sdp, 10.sdp)
                Spacer(modifier = Modifier.height(30.sdp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.sdp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The card count is fixed at five, whatever the real list will hold. With
                    // spacedBy(10.sdp), the five cards get four gaps, adding 40.sdp of height.
                    repeat(5) {
                        CardSkeleton(brush)
                    }
                }
            }
        }
    }
}

@Composable
private fun LabelSkeleton(shimmerBrush: Brush, width: Dp, height: Dp) {
    // A CircleShape clip on a wide, short box gives a pill shape. For example, 200 by 25 gets
    // fully rounded ends with a radius of 12.5.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(CircleShape)
            .background(shimmerBrush)
    )
}

@Composable
private fun CircleSkeleton(shimmerBrush: Brush) {
    // The clip and background come before size, but size still sets the measured box, so the
    // circle fills the whole 80.sdp square.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(shimmerBrush)
            .size(80.sdp)
    )
}

@Composable
private fun CardSkeleton(shimmerBrush: Brush) {
    // With zero elevation, the card has no shadow and shows only the flat skeleton background
    // colour.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.sdp),
        backgroundColor = colorResource(id = R.color.card_skeleton_background),
        elevation = 0.sdp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.sdp,
                    top = 10.sdp,
                    end = 5.sdp,
                    bottom = 10.sdp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The padding comes before the clip, so the 8.sdp stays outside the circle. The icon
            // slot takes 46.sdp while the circle is only 30.sdp.
            Box(
                modifier = Modifier
                    .padding(8.sdp)
                    .clip(CircleShape)
                    .background(shimmerBrush)
                    .size(30.sdp)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .width(70.sdp)
                        .height(13.sdp)
                        .clip(CircleShape)
                        .background(shimmerBrush)
                )
                // A Spacer with padding and no size gets its height from the padding alone, 2.sdp
                // top plus 2.sdp bottom, so 4.sdp.
                Spacer(modifier = Modifier.padding(2.sdp))
                Box(
                    modifier = Modifier
                        .width(95.sdp)
                        .height(9.sdp)
                        .clip(CircleShape)
                        .background(shimmerBrush)
                )
                Spacer(modifier = Modifier.padding(2.sdp))
                Box(
                    modifier = Modifier
                        .width(180.sdp)
                        .height(9.sdp)
                        .clip(CircleShape)
                        .background(shimmerBrush)
                )
            }
            // SpaceBetween pushes this small icon to the row's end. A null contentDescription
            // marks it as decorative, so accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.card_skeleton_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.sdp)
                    .size(11.sdp)
            )
        }
    }
}
