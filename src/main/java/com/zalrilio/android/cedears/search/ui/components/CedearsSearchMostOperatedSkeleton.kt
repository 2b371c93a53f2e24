/*
 * Draws a placeholder list of eight item rows separated by seven dividers. Each row is a
 * fixed-height ConstraintLayout of BreathAnimation shapes: a rounded square at the start, two
 * stacked bars beside it, and two stacked bars pinned to the end. Constraint margins use dp, while
 * sizes and paddings use sdp.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

@Composable
fun CedearsSearchMostOperatedSkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Seven item-and-divider pairs plus the trailing item give eight rows, so no divider
        // follows the last row.
        for (i in 1..7) {
            MostOperatedItemSkeleton()
            ItemDividerSkeleton()
        }
        MostOperatedItemSkeleton()
    }
}

@Composable
private fun ItemDividerSkeleton() {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.sdp),
        color = colorResource(id = R.color.p0)
    )
}

@Composable
fun MostOperatedItemSkeleton() {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
            .height(45.sdp)
    ) {
        val (imV, txtTitle, txtDesc, txtQuantity, txtCurrency) = createRefs()
        // Padding comes before clip and size, so the clipped 35.sdp square sits inside it: 35+20 =
        // 55.sdp wide and 35+10 = 45.sdp tall, which fills the row height.
        BreathAnimation(
            modifier = Modifier.constrainAs(imV) {
                // Linking both top and bottom to the parent centres the square vertically.
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
                .padding(vertical = 5.sdp, horizontal = 10.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .size(35.sdp)
        )

        BreathAnimation(
            modifier = Modifier.constrainAs(txtTitle) {
                start.linkTo(imV.end)
                top.linkTo(parent.top, 8.dp)
                // Title bottom links to description top, and description top links back to title
                // bottom. This forms a vertical chain between 8.dp margins at the parent's top and
                // bottom.
                bottom.linkTo(txtDesc.top)
            }
                .clip(RoundedCornerShape(12.sdp))
                .height(12.sdp)
                .width(35.sdp)
        )

        BreathAnimation(
            modifier = Modifier.constrainAs(txtDesc) {
                start.linkTo(imV.end)
                top.linkTo(txtTitle.bottom)
                bottom.linkTo(parent.bottom, 8.dp)
            }
                .clip(RoundedCornerShape(12.sdp))
                .height(12.sdp)
                .width(75.sdp)
        )
        BreathAnimation(
            modifier = Modifier.constrainAs(txtQuantity) {
                // The right-hand bars are constrained only at the top, not centred. The currency
                // bar hangs below the quantity bar, with its own 5.sdp top padding as the gap.
                top.linkTo(parent.top, 10.dp)
                end.linkTo(parent.end, 18.dp)
            }
                .clip(RoundedCornerShape(12.sdp))
                .height(13.sdp)
                .width(65.sdp)
        )

        BreathAnimation(
            modifier = Modifier.constrainAs(txtCurrency) {
                top.linkTo(txtQuantity.bottom)
                end.linkTo(parent.end, 18.dp)
            }
                .padding(top = 5.sdp)
                .clip(RoundedCornerShape(12.sdp))
                .height(11.sdp)
                .width(35.sdp)
        )
    }
}
