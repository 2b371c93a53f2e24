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
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation

@Composable
fun BonusSkeletonScreen(onCloseClick: () -> Unit) {
    BonusBackgroundScreen {
        // Every placeholder shape paints with this one brush, so they all shimmer together.
        ShimmerAnimation { brush ->
            Box(
                modifier = Modifier.padding(getSdp(10)),
                contentAlignment = Alignment.TopStart
            ) {
                BonusCloseScreenIcon(onClick = onCloseClick)
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(getSdp(10)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(getSdp(30)))
                CircleSkeleton(brush)
                Spacer(modifier = Modifier.height(getSdp(15)))
                // Each title and body line pair uses a long bar and then a shorter one, so the
                // placeholder reads like wrapped text.
                LabelSkeleton(brush, getSdp(200), getSdp(25))
                Spacer(modifier = Modifier.height(getSdp(2)))
                LabelSkeleton(brush, getSdp(100), getSdp(25))
                Spacer(modifier = Modifier.height(getSdp(15)))
                LabelSkeleton(brush, getSdp(250), getSdp(10))
                Spacer(modifier = Modifier.height(getSdp(5)))
                LabelSkeleton(brush, getSdp(150), getSdp(10))
                Spacer(modifier = Modifier.height(getSdp(30)))
                Column(
                    verticalArrangement = Arrangement.spacedBy(getSdp(10)),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Always shows five placeholder cards, however many items the loaded screen
                    // will show.
                    repeat(5) {
                        CardSkeleton(brush)
                    }
                }
            }
        }
    }
}

/**
 * CircleShape on a box that is not square gives a pill with fully rounded ends. A 200×25 bar gets
 * 12.5 sdp end radii.
 */
@Composable
private fun LabelSkeleton(shimmerBrush: Brush, width: Dp, height: Dp) {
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
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(shimmerBrush)
            .size(getSdp(80))
    )
}

@Composable
private fun CardSkeleton(shimmerBrush: Brush) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(getSdp(8)),
        backgroundColor = colorResource(id = R.color.card_skeleton_background),
        elevation = getSdp(0)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = getSdp(10),
                    top = getSdp(10),
                    end = getSdp(5),
                    bottom = getSdp(10)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Padding comes before clip, so the 30 sdp circle keeps an 8 sdp gap on every side and
            // takes up 46 sdp in all.
            Box(
                modifier = Modifier
                    .padding(getSdp(8))
                    .clip(CircleShape)
                    .background(shimmerBrush)
                    .size(getSdp(30))
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .width(getSdp(70))
                        .height(getSdp(13))
                        .clip(CircleShape)
                        .background(shimmerBrush)
                )
                // Padding on an empty Spacer adds to both sides, so this leaves a 4 sdp gap
                // between lines.
                Spacer(modifier = Modifier.padding(getSdp(2)))
                Box(
                    modifier = Modifier
                        .width(getSdp(95))
                        .height(getSdp(9))
                        .clip(CircleShape)
                        .background(shimmerBrush)
                )
                Spacer(modifier = Modifier.padding(getSdp(2)))
                Box(
                    modifier = Modifier
                        .width(getSdp(180))
                        .height(getSdp(9))
                        .clip(CircleShape)
                        .background(shimmerBrush)
                )
            }
            Image(
                painter = painterResource(id = R.drawable.card_skeleton_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(getSdp(8))
                    .size(getSdp(11))
            )
        }
    }
}
