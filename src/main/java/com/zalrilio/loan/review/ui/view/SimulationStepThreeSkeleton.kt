/*
 * Builds a loading placeholder layout out of grey bars, a circle and cards, each filled with the
 * one Brush the caller passes in. The public entry point fills the available space with a Column
 * and hands the brush to a ColumnScope helper. That helper stacks the sections from top to bottom
 * with fixed Spacer gaps: two header bars, a detail card, a two-line text block, a row of two
 * half-width cards and a card with an icon and text. Each private helper receives the same brush,
 * so every placeholder shares one fill.
 */
package com.zalrilio.loan.review.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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

import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.TextSkeleton

@Composable
fun SimulationStepThreeSkeleton(
    brush: Brush,
    onNationalBankingManualClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        ContentSkeleton(
            shimmerBrush = brush,
            onNationalBankingManualClick = onNationalBankingManualClick
        )
    }
}

/**
 * Declared on ColumnScope so that its children stack directly inside the caller's Column. The
 * Spacer heights between them set the vertical rhythm of the page.
 */
@Composable
private fun ColumnScope.ContentSkeleton(shimmerBrush: Brush, onNationalBankingManualClick: () -> Unit) {
    Spacer(modifier = Modifier.height(10.sdp))

    // The 60.sdp inset on each side makes these two header bars narrower than the 32.sdp-inset
    // text block below them.
    TextSkeleton(
        modifier = Modifier.padding(horizontal = 60.sdp),
        height = 10.sdp,
        brush = shimmerBrush
    )

    Spacer(modifier = Modifier.height(2.sdp))

    TextSkeleton(
        modifier = Modifier.padding(horizontal = 60.sdp),
        height = 30.sdp,
        brush = shimmerBrush
    )

    Spacer(modifier = Modifier.height(16.sdp))

    DetailSkeleton(shimmerBrush = shimmerBrush)

    Spacer(modifier = Modifier.height(8.sdp))

    TextSkeleton(
        modifier = Modifier.padding(horizontal = 32.sdp),
        lineCount = 2,
        height = 11.sdp,
        brush = shimmerBrush
    )

    Spacer(modifier = Modifier.height(8.sdp))

    CardsRowSkeleton(shimmerBrush = shimmerBrush)

    PayDetailSkeleton(shimmerBrush = shimmerBrush)

}

/**
 * Draws a short label bar above a rounded card that holds three rows, each with a pair of bars.
 */
@Composable
private fun DetailSkeleton(shimmerBrush: Brush) {
    Column(
        modifier = Modifier.padding(horizontal = 12.sdp)
    ) {
        TextSkeleton(
            modifier = Modifier.width(60.sdp),
            height = 10.sdp,
            brush = shimmerBrush
        )

        Spacer(modifier = Modifier.height(4.sdp))

        Card(
            shape = RoundedCornerShape(8.sdp),
            backgroundColor = colorResource(id = R.color.colorRegular)
        ) {
            Column(modifier = Modifier.padding(12.sdp)) {
                // The weights 0.4, 0.2 and 0.4 add up to 1, so each row splits its width into 40%
                // bar, 20% gap and 40% bar. For a 250-wide row that gives 100, 50 and 100.
                repeat(3) { index ->
                    val fraction = 0.4f
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        TextSkeleton(
                            modifier = Modifier.weight(fraction),
                            height = 12.sdp,
                            brush = shimmerBrush
                        )
                        Spacer(modifier = Modifier.weight(0.2f))
                        TextSkeleton(
                            modifier = Modifier.weight(fraction),
                            height = 15.sdp,
                            brush = shimmerBrush
                        )
                    }
                    // Adds a gap only after the rows at index 0 and 1. The last row therefore sits
                    // directly on the card's 12.sdp bottom padding, with no extra space below it.
                    if (index != 2) {
                        Spacer(modifier = Modifier.height(18.sdp))
                    }
                }
            }
        }
    }
}

/**
 * Draws a card with a round icon placeholder on the left and, beside it, a one-line heading bar
 * above a four-line text bar. The row uses top alignment, so the circle lines up with the heading.
 */
@Composable
private fun PayDetailSkeleton(shimmerBrush: Brush) {
    Card(
        modifier = Modifier.padding(horizontal = 12.sdp),
        shape = RoundedCornerShape(8.sdp),
        backgroundColor = colorResource(id = R.color.color04)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.sdp),
            verticalAlignment = Alignment.Top
        ) {

            // clip comes before background, so the brush is painted only inside the circle. In the
            // reverse order the full 24.sdp square would be filled.
            Box(
                modifier = Modifier
                    .size(24.sdp)
                    .clip(CircleShape)
                    .background(shimmerBrush)
            )
            Spacer(modifier = Modifier.width(8.sdp))
            Column {
                TextSkeleton(
                    lineCount = 1, height = 12.sdp,
                    brush = shimmerBrush
                )
                Spacer(modifier = Modifier.height(2.sdp))
                TextSkeleton(
                    lineCount = 4, height = 10.sdp,
                    brush = shimmerBrush
                )
            }
        }
    }
}

/**
 * Declared on RowScope because weight needs a Row parent. Two of these cards with weight 0.5 split
 * the row's free width equally.
 */
@Composable
private fun RowScope.PercentageCardSkeleton(
    shimmerBrush: Brush
) {
    Card(
        modifier = Modifier
            .weight(0.5f),
        shape = RoundedCornerShape(8.sdp),
        backgroundColor = colorResource(id = R.color.colorRegular)
    ) {
        DoubleTextSkeleton(brush = shimmerBrush)
    }
}

/**
 * Uses the same 40/20/40 split as the detail rows, but both bars here are 15.sdp tall.
 */
@Composable
fun DoubleTextSkeleton(brush: Brush) {
    Row(
        modifier = Modifier.padding(12.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TextSkeleton(
            modifier = Modifier.weight(0.4f),
            height = 15.sdp,
            brush = brush
        )
        Spacer(modifier = Modifier.weight(0.2f))
        TextSkeleton(
            modifier = Modifier.weight(0.4f),
            height = 15.sdp,
            brush = brush
        )
    }
}

@Composable
private fun CardsRowSkeleton(shimmerBrush: Brush) {
    Row(
        modifier = Modifier
            .padding(12.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PercentageCardSkeleton(shimmerBrush = shimmerBrush)
        // The fixed 6.sdp gap is measured first, and the two weighted cards share what is left. A
        // 300-wide inner row leaves 294, which gives each card 147.
        Spacer(modifier = Modifier.width(6.sdp))
        PercentageCardSkeleton(shimmerBrush = shimmerBrush)
    }
}
