/*
 * Draws a shimmering placeholder for the second simulation step. SimulationStepTwoScreenSkeleton
 * runs inside a ShimmerAnimation and passes the brush it supplies to every placeholder, so all
 * blocks share one shimmer. Top to bottom, the screen holds two title bars, a pill-shaped tab
 * placeholder, a card of loan rows and a button. LoanColumnSkeleton builds that card by repeating
 * LoanRowSkeleton, and each row lays out short text bars on its left and right sides.
 */
package com.zalrilio.loan.installments.ui.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.TextSkeleton
import com.zalrilio.loan.commons.ui.ButtonSkeleton

@Composable
fun ColumnScope.SimulationStepTwoScreenSkeleton(
    onClick: () -> Unit = {}
) {
    ShimmerAnimation {
        TextSkeleton(
            modifier = Modifier.width(80.sdp),
            height = 10.sdp,
            brush = it
        )
        TextSkeleton(
            modifier = Modifier.width(160.sdp),
            height = 30.sdp,
            brush = it
        )
        Spacer(modifier = Modifier.height(16.sdp))

        // The bare brush is passed positionally here, while the other calls name it.
        TabIndicatorSkeleton(it)

        Spacer(modifier = Modifier.height(8.sdp))

        LoanColumnSkeleton(brush = it)

        // The weight takes all leftover height in the enclosing Column and pushes the button to
        // the bottom. Modifier.weight is available here only because this function extends
        // ColumnScope.
        Spacer(Modifier.weight(1f))
        ButtonSkeleton(it)
    }
}

@Composable
fun TabIndicatorSkeleton(
    brush: Brush
) {
    // Modifier order matters. Border comes before clip, so the outline is not cut off. Clip comes
    // before background, so the shimmer fills only the rounded 200 by 38 pill.
    Spacer(
        modifier = Modifier
            .border(
                border = BorderStroke(2.sdp, colorResource(id = R.color.tab_border)),
                shape = RoundedCornerShape(percent = 70)
            )
            .width(200.sdp)
            .height(38.sdp)
            .clip(RoundedCornerShape(percent = 70))
            .background(brush)
    )
}

@Composable
private fun LoanColumnSkeleton(
    brush: Brush
) {
    Card(
        modifier = Modifier
            .padding(16.sdp)
            .animateContentSize()
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(id = R.color.card_background),
        elevation = 1.sdp,
    ) {
        Column() {
            // Four rows are drawn. With index running from 0 to 3, only indices 0, 1 and 2 add a
            // divider, giving three separators and none after the last row.
            repeat(4) { index ->
                LoanRowSkeleton(brush)
                if (index < 3) {
                    Divider(
                        color = colorResource(id = R.color.divider_color).copy(alpha = 0.7f),
                        thickness = 0.5f.dp,
                    )
                }
            }
        }
    }
}

@Composable
private fun LoanRowSkeleton(
    brush: Brush,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 12.sdp,
                top = 8.sdp,
                end = 12.sdp,
                bottom = 6.sdp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Check(false)
        Spacer(Modifier.width(12.sdp))
        TextSkeleton(
            modifier = Modifier.width(40.sdp),
            height = 12.sdp,
            brush = brush
        )

        // The weight takes the remaining row width, pushing the right-hand column to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextSkeleton(
                modifier = Modifier.width(60.sdp),
                height = 12.sdp,
                brush = brush
            )
            // The column aligns its children to Start, but this Box overrides that to End. The
            // 40.sdp bar therefore sits flush with the right edge of the 60.sdp bar above it.
            Box(modifier = Modifier.align(Alignment.End)) {
                TextSkeleton(
                    modifier = Modifier.width(40.sdp),
                    height = 10.sdp,
                    brush = brush
                )
            }

        }
    }
}
