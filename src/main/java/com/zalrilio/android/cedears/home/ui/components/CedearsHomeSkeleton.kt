/*
 * Draws a loading placeholder for the home screen out of rounded blocks, each drawn by
 * BreathAnimation. CedearsHomeSkeleton stacks two groups inside one vertically scrolling column: a
 * centered header group (three bars and a pair of button placeholders), then a left-aligned title
 * bar over five card placeholders. The helpers take only a modifier and keep no state. Nearly
 * every block animates between the skeleton color at half and full alpha; two header bars leave
 * the colors to BreathAnimation's defaults.
 */
@file:JvmName("CedearsHomeSkeletonFile")

package com.zalrilio.android.cedears.home.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

/**
 * The caller's modifier is applied first, then fillMaxSize and verticalScroll, so content taller
 * than the screen scrolls. The remembered scroll state keeps its position across recompositions.
 */
@Composable
fun CedearsHomeSkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The align modifiers are built here because this is where ColumnScope is available. The
        // helpers emit their blocks straight into this Column without a wrapping layout, so every
        // block that receives the modifier is aligned individually.
        HeaderSkeleton(Modifier.align(Alignment.CenterHorizontally))
        // Start matches the Column's own horizontalAlignment, so this has the same effect as no
        // align.
        HoldingSkeleton(Modifier.align(Alignment.Start))
    }
}

@Composable
private fun HeaderSkeleton(modifier: Modifier) {
    // Padding comes before width and height, so it sits outside the 80×12 box and is not clipped.
    // Compose limits corner radii to half the smaller side, so a 12.sdp radius on a 12.sdp-tall
    // bar gives fully rounded ends.
    BreathAnimation(
        modifier = modifier
            .padding(top = 10.sdp, bottom = 6.sdp)
            .width(80.sdp)
            .height(12.sdp)
            .clip(RoundedCornerShape(12.sdp)),
        startColor = colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f),
        endColor = colorResource(id = R.color.skeleton_color).copy(alpha = 1.0f)
    )
    // No colors are passed here, so this bar and the next use BreathAnimation's default colors.
    BreathAnimation(
        modifier = modifier
            .width(120.sdp)
            .height(20.sdp)
            .clip(RoundedCornerShape(12.sdp))
    )
    BreathAnimation(
        modifier = modifier
            .padding(6.sdp)
            .width(46.sdp)
            .height(20.sdp)
            .clip(RoundedCornerShape(12.sdp))
    )
    // The row receives the same centered align modifier as the bars above it.
    ButtonsSkeleton(modifier)

}

@Composable
private fun ButtonsSkeleton(modifier: Modifier) {
    Row(
        modifier = modifier.padding(top = 4.sdp, bottom = 6.sdp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The 4.sdp end padding here and the 4.sdp start padding on the next button add up to an
        // 8.sdp gap.
        ButtonSkeleton(Modifier.padding(end = 4.sdp))
        ButtonSkeleton(Modifier.padding(start = 4.sdp))
    }
}


@Composable
private fun ButtonSkeleton(modifier: Modifier) {
    // Each button placeholder is a 60×37 block over a 50×11 label bar, centered in a column. The
    // label's 5.sdp padding versus the block's 2.sdp makes the column as wide as the block.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BreathAnimation(
            modifier = Modifier
                .padding(2.sdp)
                .width(60.sdp)
                .height(37.sdp)
                .clip(RoundedCornerShape(12.sdp)),
            startColor = colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f),
            endColor = colorResource(id = R.color.skeleton_color).copy(alpha = 1.0f)
        )
        BreathAnimation(
            modifier = Modifier
                .padding(5.sdp)
                .width(50.sdp)
                .height(11.sdp)
                .clip(RoundedCornerShape(12.sdp)),
            startColor = colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f),
            endColor = colorResource(id = R.color.skeleton_color).copy(alpha = 1.0f)
        )
    }
}

@Composable
private fun HoldingSkeleton(modifier: Modifier) {
    BreathAnimation(
        modifier = modifier
            .padding(start = 8.sdp, top = 4.sdp, end = 0.dp, bottom = 4.sdp)
            .width(84.sdp)
            .height(12.sdp)
            .clip(RoundedCornerShape(12.sdp)),
        startColor = colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f),
        endColor = colorResource(id = R.color.skeleton_color).copy(alpha = 1.0f)
    )
    // Each pass builds a new chain from the incoming modifier, adding 8.sdp side padding and an
    // 8.sdp gap below. Five cards are always drawn.
    repeat(5) {
        HoldingItemSkeleton(modifier.padding(horizontal = 8.sdp).padding(bottom = 8.sdp))
    }
}

@Composable
private fun HoldingItemSkeleton(modifier: Modifier) {
    // fillMaxWidth comes after the caller's padding, so the card spans the parent width minus
    // 16.sdp.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(id = R.color.card_background),
        border = BorderStroke(1.sdp, colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f)),
        elevation = 2.sdp,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(14.sdp),
            ) {
                BreathAnimation(
                    modifier = Modifier
                        .width(58.sdp)
                        .height(16.sdp)
                        .clip(RoundedCornerShape(12.sdp)),
                    startColor = colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f),
                    endColor = colorResource(id = R.color.skeleton_color).copy(alpha = 1.0f)
                )
                // The 12.sdp horizontal padding spaces this 28×8 bar from the 58×16 bar and from
                // the Spacer.
                BreathAnimation(
                    modifier = Modifier
                        .padding(top = 2.sdp)
                        .padding(horizontal = 12.sdp)
                        .width(28.sdp)
                        .height(8.sdp)
                        .clip(RoundedCornerShape(12.sdp)),
                    startColor = colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f),
                    endColor = colorResource(id = R.color.skeleton_color).copy(alpha = 1.0f)
                )
                // The weighted Spacer takes all leftover row width and pushes the right-hand
                // column to the card's end edge.
                Spacer(modifier = Modifier.weight(1f))
                // The lower row is 18 + 8 + 50 = 76.sdp wide, wider than the 58.sdp bar above it.
                // So the column is 76.sdp wide, and End alignment keeps that bar flush right.
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    BreathAnimation(
                        modifier = Modifier
                            .width(58.sdp)
                            .height(16.sdp)
                            .clip(RoundedCornerShape(12.sdp)),
                        startColor = colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f),
                        endColor = colorResource(id = R.color.skeleton_color).copy(alpha = 1.0f)
                    )
                    Row(
                        horizontalArrangement = Arrangement.End
                    ) {
                        // The 8.sdp end padding separates this bar from the 50.sdp bar beside it.
                        BreathAnimation(
                            modifier = Modifier
                                .padding(top = 2.sdp, end = 8.sdp)
                                .width(18.sdp)
                                .height(8.sdp)
                                .clip(RoundedCornerShape(12.sdp)),
                            startColor = colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f),
                            endColor = colorResource(id = R.color.skeleton_color).copy(alpha = 1.0f)
                        )
                        BreathAnimation(
                            modifier = Modifier
                                .padding(top = 2.sdp)
                                .width(50.sdp)
                                .height(8.sdp)
                                .clip(RoundedCornerShape(12.sdp)),
                            startColor = colorResource(id = R.color.skeleton_color).copy(alpha = 0.5f),
                            endColor = colorResource(id = R.color.skeleton_color).copy(alpha = 1.0f)
                        )
                    }
                }
            }
        }
    )
}
