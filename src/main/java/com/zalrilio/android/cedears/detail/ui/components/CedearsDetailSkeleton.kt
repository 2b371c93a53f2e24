/*
 * Draws a placeholder layout for the cedears detail screen, built from pulsing bars and empty
 * bordered cards in the skeleton colour. The public entry point stacks five private sections in a
 * fixed top-to-bottom order inside one scrollable, centred column. Each bar is a BreathAnimation
 * given the skeleton colour at half alpha and at full alpha, and clipped to a rounded shape. The
 * cards have no content, so only their modifiers and border give them their shape.
 */
package com.zalrilio.android.cedears.detail.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

/**
 * Takes the screen background as a Brush rather than a Color, so a gradient can sit behind the
 * placeholders; the order of the five calls below sets their vertical order on screen.
 */
@Composable
fun CedearsDetailSkeleton(background: Brush) {
    // The scroll modifier comes before fillMaxSize, so the column can scroll when the stacked
    // placeholders are taller than the screen.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // HeaderSkeleton has no container of its own, so its five bars become direct children of
        // this Column and are each centred horizontally by it.
        HeaderSkeleton()
        StockHoldingPerformanceSkeleton()
        PerformanceLabelSkeleton()
        BuySellButtonsSkeleton()
        StockHoldingSkeleton()
    }
}

/**
 * Two equal button placeholders side by side, with 16 of padding on every side of the row.
 */
@Composable
private fun BuySellButtonsSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In a Row, weight(1f) on both bars splits the free width equally between them, so
        // size(38.sdp) in effect fixes only their 38 height.
        BreathAnimation(
            modifier = Modifier
                .size(38.sdp)
                .weight(1f)
                .clip(RoundedCornerShape(8.sdp)),
            startColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 0.5f),
            endColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 1f)
        )
        // Fixed 8 gap between the two weighted bars; it is not weighted, so it keeps its size on
        // any screen width.
        Spacer(
            modifier = Modifier
                .size(8.sdp)
        )
        BreathAnimation(
            modifier = Modifier
                .size(38.sdp)
                .weight(1f)
                .clip(RoundedCornerShape(8.sdp)),
            startColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 0.5f),
            endColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 1f)
        )
    }
}

/**
 * Full-width card with no elevation and a 1 border in the skeleton colour; its content lambda is
 * empty.
 */
@Composable
private fun StockHoldingSkeleton() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.sdp),
        elevation = 0.sdp,
        border = BorderStroke(1.sdp, colorResource(id = com.zalrilio.android.coreui.R.color.skeleton)),
        shape = RoundedCornerShape(14.sdp),
        backgroundColor = colorResource(id = R.color.cardBackground)
    ) {
    }
}

/**
 * The two padding calls add up: 16 on the left and right, then 16 above and 4 below the card.
 */
@Composable
private fun StockHoldingPerformanceSkeleton() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.sdp)
            .padding(top = 16.sdp, bottom = 4.sdp),
        elevation = 0.sdp,
        border = BorderStroke(1.sdp, colorResource(id = com.zalrilio.android.coreui.R.color.skeleton)),
        shape = RoundedCornerShape(14.sdp),
        backgroundColor = colorResource(id = R.color.cardBackground)
    ) {
    }
}

/**
 * A 12-high bar with a 12 corner radius has its corners clamped to half the height, so both ends
 * come out fully round.
 */
@Composable
private fun PerformanceLabelSkeleton() {
    BreathAnimation(
        modifier = Modifier
            .size(190.sdp, 12.sdp)
            .clip(RoundedCornerShape(12.sdp)),
        startColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 0.5f),
        endColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 1f)
    )
}

/**
 * Emits five stacked bars with different sizes and spacing.
 */
@Composable
private fun HeaderSkeleton() {
    BreathAnimation(
        modifier = Modifier
            .size(45.sdp)
            .clip(RoundedCornerShape(12.sdp)),
        startColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 0.5f),
        endColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 1f)
    )
    // Padding is applied before size, so the 10 above and below lies outside the 130×14 bar, and
    // the bar takes 34 of height in total.
    BreathAnimation(
        modifier = Modifier
            .padding(vertical = 10.sdp)
            .size(130.sdp, 14.sdp)
            .clip(RoundedCornerShape(12.sdp)),
        startColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 0.5f),
        endColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 1f)
    )
    BreathAnimation(
        modifier = Modifier
            .padding(top = 6.sdp)
            .size(80.sdp, 12.sdp)
            .clip(RoundedCornerShape(12.sdp)),
        startColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 0.5f),
        endColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 1f)
    )
    BreathAnimation(
        modifier = Modifier
            .padding(top = 5.sdp)
            .size(130.sdp, 20.sdp)
            .clip(RoundedCornerShape(12.sdp)),
        startColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 0.5f),
        endColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 1f)
    )
    // width and height set separately have the same effect as size(86.sdp, 20.sdp), after the 20
    // top and 4 bottom padding.
    BreathAnimation(
        modifier = Modifier
            .padding(top = 20.sdp, bottom = 4.sdp)
            .width(86.sdp)
            .height(20.sdp)
            .clip(RoundedCornerShape(12.sdp)),
        startColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 0.5f),
        endColor = colorResource(com.zalrilio.android.coreui.R.color.skeleton).copy(alpha = 1f)
    )
}
