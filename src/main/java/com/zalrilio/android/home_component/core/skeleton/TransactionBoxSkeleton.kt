/*
 * Draws a loading placeholder for a transaction list: a title bar, a chosen number of identical
 * rows with thin dividers between them, and a centred bar at the end. TransactionBoxSkeleton
 * stacks these parts, and each row holds a circle, a two-bar text block that fills the spare
 * width, and a right-aligned two-bar amount block. Every grey shape comes from ViewSkeleton, sized
 * in sdp units and clipped to a rounded or circular outline.
 */
package com.zalrilio.android.home_component.core.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

/**
 * A skeleton placeholder for a transaction history box.
 *
 * It simulates a list of transaction rows with a title.
 *
 * @param modifier The modifier to be applied to the skeleton.
 * @param count The number of skeleton rows to render.
 */
@Composable
fun TransactionBoxSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 2,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        TitleBoxTransactionSkeleton()

        // The range is inclusive, so count = 2 gives two rows. A count of zero or below gives an
        // empty range, and only the title and see-all bars are drawn.
        for (index in 1..count) {
            // render a divider between rows
            if (index > 1)
                // Skipping the first index gives count rows count - 1 dividers: for count = 2 the
                // order is row, divider, row.
                Divider(thickness = 0.5.dp)

            TransactionRowSkeleton()
        }

        SeeAllBoxTransactionSkeleton()
    }
}

/**
 * A skeleton placeholder for a single transaction history item.
 */
@Composable
fun TransactionRowSkeleton() {
    // Padding comes after background, so the row colour fills the full width and the 56 sdp
    // height. The content is inset 10 sdp on each side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.sdp)
            .background(colorResource(id = R.color.row_background))
            .padding(horizontal = 10.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImagesSkeleton()

        Spacer(modifier = Modifier.width(10.sdp))

        TitleAndDescriptionSkeleton()

        Spacer(modifier = Modifier.width(5.sdp))

        AmountSkeleton()
    }
}

@Composable
private fun RowScope.TitleAndDescriptionSkeleton() {
    // weight(1f) gives this block all the width left after the circle, both spacers and the amount
    // block, which pushes the amount to the row's end.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(vertical = 10.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ViewSkeleton(
            Modifier
                .clip(RoundedCornerShape(8.sdp))
                .width(120.sdp)
                .height(11.sdp)
        )

        Spacer(modifier = Modifier.height(3.sdp))

        ViewSkeleton(
            Modifier
                .clip(RoundedCornerShape(8.sdp))
                .width(60.sdp)
                .height(10.sdp)
        )

    }
}


@Composable
private fun ImagesSkeleton() {
    // The size is set before the clip, so a 32 sdp square is cut to a circle.
    ViewSkeleton(
        Modifier
            .size(32.sdp)
            .clip(CircleShape)
    )
}

@Composable
private fun AmountSkeleton() {
    // End alignment right-aligns the 40 sdp bar under the 50 sdp bar. With 10 sdp padding above
    // and below, the block measures 11 + 3 + 10 + 20 = 44 sdp, and the row centres it vertically.
    Column(
        modifier = Modifier.padding(vertical = 10.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {

        ViewSkeleton(
            Modifier
                .clip(RoundedCornerShape(8.sdp))
                .width(50.sdp)
                .height(11.sdp)
        )

        Spacer(modifier = Modifier.height(3.sdp))


        ViewSkeleton(
            Modifier
                .clip(RoundedCornerShape(8.sdp))
                .width(40.sdp)
                .height(10.sdp)
        )
    }

}

@Composable
private fun ColumnScope.TitleBoxTransactionSkeleton() {
    // Padding comes before width and height, so the bar is 80 by 17 sdp but takes 100 by 37 sdp in
    // the column. align overrides the column's centre alignment and places the bar at the start.
    ViewSkeleton(
        Modifier
            .padding(10.sdp)
            .width(80.sdp)
            .height(17.sdp)
            .align(Alignment.Start)
            .clip(RoundedCornerShape(8.sdp))
    )
}


@Composable
private fun ColumnScope.SeeAllBoxTransactionSkeleton() {
    // The padding makes this 60 by 14 sdp bar take 80 by 34 sdp, centred below the last row.
    ViewSkeleton(
        Modifier
            .padding(10.sdp)
            .width(60.sdp)
            .height(14.sdp)
            .align(Alignment.CenterHorizontally)
            .clip(RoundedCornerShape(8.sdp))
    )
}
