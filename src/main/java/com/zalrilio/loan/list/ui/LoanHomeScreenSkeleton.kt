/*
 * Draws grey loading placeholders for the loan home screen: a header card holding a wheel
 * placeholder with text and a button-shaped bar beneath it, and a content area of two rows, each
 * holding two card placeholders. The caller passes one Brush, which fills every placeholder shape,
 * so all of them are painted alike. HeaderSkeleton and ContentSkeleton are public and stack no
 * content of their own, so the caller decides how they are placed relative to each other.
 */
package com.zalrilio.loan.list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.loan.commons.ui.TextSkeleton

@Composable
fun HeaderSkeleton(brush: Brush) {
    val valueDp = 28.sdp
    // Only the bottom corners are rounded, both by 28.sdp. The card can then sit flush against the
    // top edge of the screen.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            bottomStart = valueDp,
            bottomEnd = 28.sdp
        ),
        backgroundColor = colorResource(com.zalrilio.android.coreui.R.color.skeletonBackground),
        elevation = 0.dp
    ) {
        val boxDp = 280.sdp
        // The Box stacks the wheel and the Column in the same space, both centred at the top. The
        // Column's leading spacer is what pushes the text below the wheel instead of drawing it on
        // top of the wheel.
        Box(
            contentAlignment = Alignment.TopCenter
        ) {
            AvailableLoanWheelSkeleton(
                wheelSize = boxDp,
                brush = brush
            )

            Column(
                modifier = Modifier.padding(
                    horizontal = 32.sdp,
                    vertical = 24.sdp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spacer is two thirds of the wheel size. For example, if 280.sdp resolves to
                // 280 dp, the spacer is about 186.7 dp, and the text starts over the wheel's lower
                // third.
                val spacerDp = boxDp.value.dp.div(1.5f)
                Spacer(modifier = Modifier.height(spacerDp))

                TextSkeleton(
                    lineCount = 2,
                    brush = brush,
                    height = 12.sdp
                )
                Spacer(modifier = Modifier.height(10.sdp))

                // This is a pill-shaped bar, 35.sdp tall and 90% of the column width, with 24.dp
                // corners.
                Box(
                    modifier = Modifier
                        .background(
                            brush = brush,
                            shape = RoundedCornerShape(24.dp)
                        )
                        .height(35.sdp)
                        .fillMaxWidth(0.9f)
                )

                Spacer(modifier = Modifier.height(12.sdp))
            }
        }
    }
}

@Composable
private fun LoanCardRowSkeleton(brush: Brush) {
    // Each card gets weight 0.5f, so the two cards split the row width equally after the 16.sdp
    // gap is taken out.
    Row(
        modifier = Modifier.padding(
            horizontal = 16.sdp
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        (0..1).forEach { index ->
            LoanCardSkeleton(
                modifier = Modifier.weight(0.5f),
                brush = brush,
            )

            // The spacer is added only after the first card. This gives one gap between the cards
            // and none after the last card.
            if (index == 0) Spacer(modifier = Modifier.width(16.sdp))
        }
    }
}

@Composable
fun ContentSkeleton(brush: Brush) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.sdp))

        LoanCardRowSkeleton(brush = brush)

        Spacer(modifier = Modifier.height(16.sdp))

        LoanCardRowSkeleton(brush = brush)
    }
}

@Composable
private fun LoanCardSkeleton(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    // The incoming modifier carries the row weight. fillMaxWidth is chained onto it, so the card
    // fills the width that the weight gives it.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        backgroundColor = colorResource(R.color.skeletonBackground),
        elevation = 1.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.sdp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // RoundedCornerShape with a Float argument takes the corner size in pixels, not as a
            // percentage. This square therefore gets 25 px corners whatever its size.
            Box(
                modifier = Modifier
                    .size(27.sdp)
                    .background(
                        brush = brush,
                        shape = RoundedCornerShape(25f)
                    )
            )

            Spacer(modifier = Modifier.height(16.sdp))

            // Three text placeholders of different heights (10, 18 and 12 sdp) stand in for a
            // small label, a larger value and a caption.
            TextSkeleton(
                brush = brush,
                height = 10.sdp
            )

            TextSkeleton(
                brush = brush,
                height = 18.sdp
            )

            Spacer(modifier = Modifier.height(2.sdp))

            TextSkeleton(
                brush = brush,
                height = 12.sdp
            )
        }
    }
}
