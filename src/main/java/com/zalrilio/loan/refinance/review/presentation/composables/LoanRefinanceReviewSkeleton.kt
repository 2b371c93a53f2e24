/*
 * Draws a loading placeholder for the refinance review screen, made of skeleton shapes that all
 * paint with the same caller-supplied brush. LoanRefinanceReviewSkeleton sets up a padded, centred
 * column and hands the brush to ContentSkeleton. ContentSkeleton stacks a tab indicator, a one-row
 * card, a short label bar and a six-row card. Each card comes from CardsRowSkeleton, which fills a
 * rounded card with the requested number of double-text rows.
 */
package com.zalrilio.loan.refinance.review.presentation.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.TextSkeleton
import com.zalrilio.loan.installments.ui.view.TabIndicatorSkeleton
import com.zalrilio.loan.review.ui.view.DoubleTextSkeleton

@Composable
fun LoanRefinanceReviewSkeleton(brush: Brush) {
    // There is no top padding, so the tab indicator skeleton sits at the top edge; start, end and
    // bottom get 16 sdp each.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.sdp,
                bottom = 16.sdp,
                end = 16.sdp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentSkeleton is a ColumnScope extension so its children can call align.
        ContentSkeleton(shimmerBrush = brush)
    }
}

@Composable
private fun ColumnScope.ContentSkeleton(
    shimmerBrush: Brush
) {
    TabIndicatorSkeleton(brush = shimmerBrush)
    Spacer(modifier = Modifier.height(24.sdp))
    // rowCount 1 makes a card holding a single DoubleTextSkeleton row.
    CardsRowSkeleton(shimmerBrush = shimmerBrush, rowCount = 1)
    Spacer(modifier = Modifier.height(16.sdp))
    // align(Alignment.Start) overrides the column's centring, placing this 48 sdp wide, 12 sdp
    // tall bar against the start edge.
    TextSkeleton(
        modifier = Modifier
            .width(48.sdp)
            .align(Alignment.Start),
        lineCount = 1,
        brush = shimmerBrush,
        height = 12.sdp
    )
    Spacer(modifier = Modifier.height(4.sdp))
    // The second card holds six rows, so it comes out about six times as tall as the first.
    CardsRowSkeleton(shimmerBrush = shimmerBrush, rowCount = 6)
}

@Composable
private fun CardsRowSkeleton(
    shimmerBrush: Brush,
    rowCount: Int
) {
    Card(
        shape = RoundedCornerShape(8.sdp),
        backgroundColor = colorResource(id = R.color.skeleton_card_background),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column {
            // With rowCount 0 the card is still drawn, with its shape and background but no rows.
            repeat(rowCount) {
                DoubleTextSkeleton(brush = shimmerBrush)
            }
        }
    }
}
