/*
 * Draws a placeholder layout for the operators home screen out of ViewSkeleton shapes, with every
 * size, gap and corner radius fixed in sdp units. The public entry composable stacks seven private
 * block composables in one column, top to bottom, with spacers between them. No state is read or
 * shared, so the only order that matters is the column's placement order. The list title and list
 * row composables are public and can also be used on their own.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

@Composable
fun OperatorsScreenSkeleton() {

    // The background comes before the padding, so the screen color also fills the 15 sdp side
    // margins and the 20 sdp bottom margin. There is no top padding, so the first block sits at
    // the column's top edge.
    Column(
        modifier = Modifier
            .background(colorResource(id = com.zalrilio.android.coreui.R.color.screen_background))
            .padding(start = 15.sdp, end = 15.sdp, bottom = 20.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TooltipSkeleton()

        Spacer(modifier = Modifier.height(10.sdp))

        LinkPaySalarySkeleton()

        Spacer(modifier = Modifier.height(10.sdp))

        TextFieldAddOperatorsSkeleton()

        Spacer(modifier = Modifier.height(10.sdp))

        DescriptionSkeleton()

        Spacer(modifier = Modifier.height(10.sdp))

        TitleListOperatorsSkeleton()

        Spacer(modifier = Modifier.height(4.sdp))

        ListOperatorsSkeleton()

        // The weight takes whatever height is left in the column and pushes the last block to the
        // bottom. The column sets no height of its own, so this space only exists when the parent
        // gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1F))

        HowItEWorksSkeleton()
    }
}

@Composable
private fun TooltipSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(34.sdp)
            .clip(RoundedCornerShape(8.sdp))
    )
}

@Composable
private fun LinkPaySalarySkeleton() {
    // The card color is drawn with the rounded shape before the padding is applied, so the colored
    // area includes the 15 and 10 sdp insets around the bars.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(109.sdp)
            .background(colorResource(id = R.color.card_background), RoundedCornerShape(8.sdp))
            .padding(horizontal = 15.sdp, vertical = 10.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Three bars, 130, 220 and 110 sdp wide, sit above a full-width block 80 sdp tall.
        ViewSkeleton(
            modifier = Modifier
                .width(130.sdp)
                .height(12.sdp)
                .clip(RoundedCornerShape(8.sdp))
        )

        Spacer(modifier = Modifier.height(7.sdp))

        ViewSkeleton(
            modifier = Modifier
                .width(220.sdp)
                .height(10.sdp)
                .clip(RoundedCornerShape(8.sdp))
        )

        Spacer(modifier = Modifier.height(3.sdp))

        ViewSkeleton(
            modifier = Modifier
                .width(110.sdp)
                .height(10.sdp)
                .clip(RoundedCornerShape(8.sdp))
        )

        Spacer(modifier = Modifier.height(10.sdp))

        ViewSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.sdp)
                .clip(RoundedCornerShape(8.sdp))
        )

    }
}

@Composable
private fun TextFieldAddOperatorsSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.sdp)
            .clip(RoundedCornerShape(8.sdp))
    )
}

@Composable
private fun DescriptionSkeleton() {
    // Unlike the other blocks, these two bars (240 and 100 sdp) are centered, and they are not
    // clipped, so their corners stay square.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ViewSkeleton(
            modifier = Modifier
                .width(240.sdp)
                .height(10.sdp)
        )

        Spacer(modifier = Modifier.height(2.sdp))

        ViewSkeleton(
            modifier = Modifier
                .width(100.sdp)
                .height(10.sdp)
        )
    }
}

@Composable
private fun HowItEWorksSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(34.sdp)
            .clip(RoundedCornerShape(8.sdp))
    )
}

@Composable
fun TitleListOperatorsSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .width(75.sdp)
            .height(14.sdp)
    )
}

@Composable
private fun ListOperatorsSkeleton() {
    // The fixed 154 sdp height fits three rows. Each row is 10 + 2 + 12 + 3 + 2 + 10 + 2 + 10 = 51
    // sdp tall, because its text column is taller than its 15 sdp circle, which gives 3 × 51 = 153
    // sdp.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.card_background), RoundedCornerShape(8.sdp))
            .fillMaxWidth()
            .height(154.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The row count is fixed and does not depend on any data.
        repeat(3) {
            ItemOperatorsSkeleton()
        }
    }
}

@Composable
fun ItemOperatorsSkeleton() {
    // The 10 sdp padding plus the 10 sdp spacer place the bars 20 sdp in from the left edge, while
    // the circle ends 10 sdp from the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 10.sdp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Spacer(modifier = Modifier.width(10.sdp))

        // The weight gives this column all the width the circle does not need, which pushes the
        // circle to the row's end.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The padding is applied before the height, so the 2 sdp gap sits outside the 12 sdp
            // bar and adds to the row's height.
            ViewSkeleton(
                modifier = Modifier
                    .padding(top = 2.sdp)
                    .width(80.sdp)
                    .height(12.sdp)
            )

            Spacer(modifier = Modifier.height(3.sdp))

            ViewSkeleton(
                modifier = Modifier
                    .padding(top = 2.sdp, bottom = 2.sdp)
                    .width(60.sdp)
                    .height(10.sdp)
            )

        }

        // The clip follows the size, so the 15 sdp square is drawn as a circle.
        ViewSkeleton(
            modifier = Modifier
                .size(15.sdp)
                .clip(CircleShape)
        )

    }
}
