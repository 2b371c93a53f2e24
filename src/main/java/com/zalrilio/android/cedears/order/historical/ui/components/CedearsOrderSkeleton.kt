/*
 * Draws a loading placeholder for a list of order rows. CedearsOrderSkeleton stacks six copies of
 * CedearsOrderItemSkeleton with dividers between them. Each row places pulsing BreathAnimation
 * blocks in a ConstraintLayout: an image square with a small round badge on the left, two stacked
 * bars beside it, and two right-aligned bars at the end. Every block fades the p0 color from half
 * to full opacity. Nothing is held in state and neither function takes parameters.
 */
package com.zalrilio.android.cedears.order.historical.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

@Composable
fun CedearsOrderItemSkeleton() {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        // There is one reference per placeholder block, and each reference is bound by exactly one
        // constrainAs below.
        val (frameImage, titleText, subTitleText, priceText, amountText) = createRefs()

        // The frame is linked to both the top and bottom of the parent, so it centres vertically
        // in the row. The outer 5 padding and the inner 5 padding around the 35 image make the
        // frame 55 wide.
        Box(Modifier.constrainAs(frameImage) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }.padding(5.sdp)) {
            BreathAnimation(
                Modifier
                    .padding(5.sdp)
                    .size(35.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                startColor = colorResource(R.color.p0).copy(alpha = 0.5f),
                endColor = colorResource(R.color.p0).copy(alpha = 1f)
            )
            // Box stacks its children, so this 16 circle is drawn over the top-right corner of the
            // image's padded area rather than beside it.
            BreathAnimation(
                Modifier
                    .clip(CircleShape)
                    .size(16.sdp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(12.sdp)),
                startColor = colorResource(R.color.p0).copy(alpha = 0.5f),
                endColor = colorResource(R.color.p0).copy(alpha = 1f)
            )
        }
        BreathAnimation(
            Modifier
                .constrainAs(titleText) {
                    // The title links its bottom to the subtitle's top, and the subtitle links its
                    // top back to the title. This makes the two bars a vertical pair held 10dp
                    // from the parent's top and bottom.
                    start.linkTo(frameImage.end)
                    top.linkTo(parent.top, 10.dp)
                    bottom.linkTo(subTitleText.top)
                }
                .height(14.sdp)
                .width(90.sdp)
                .clip(RoundedCornerShape(12.sdp)),
            startColor = colorResource(R.color.p0).copy(alpha = 0.5f),
            endColor = colorResource(R.color.p0).copy(alpha = 1f)
        )
        BreathAnimation(
            Modifier
                .constrainAs(subTitleText) {
                    start.linkTo(frameImage.end)
                    top.linkTo(titleText.bottom)
                    bottom.linkTo(parent.bottom, 10.dp)
                }
                .height(11.sdp)
                .width(120.sdp)
                .clip(RoundedCornerShape(12.sdp)),
            startColor = colorResource(R.color.p0).copy(alpha = 0.5f),
            endColor = colorResource(R.color.p0).copy(alpha = 1f)
        )
        BreathAnimation(
            Modifier
                .constrainAs(priceText) {
                    // The price bar sits 16dp in from the right edge and shares the title's top,
                    // so the two columns start on the same line.
                    end.linkTo(parent.end, 16.dp)
                    top.linkTo(titleText.top)
                }
                .height(14.sdp)
                .width(80.sdp)
                .clip(RoundedCornerShape(12.sdp)),
            startColor = colorResource(R.color.p0).copy(alpha = 0.5f),
            endColor = colorResource(R.color.p0).copy(alpha = 1f)
        )
        BreathAnimation(
            Modifier
                .constrainAs(amountText) {
                    // The amount bar is end-aligned to the price bar so their right edges match.
                    // Its 10dp bottom link to the parent mirrors the subtitle's link.
                    end.linkTo(priceText.end)
                    top.linkTo(priceText.bottom)
                    bottom.linkTo(parent.bottom, 10.dp)
                }

                .height(11.sdp)
                .width(60.sdp)
                .clip(RoundedCornerShape(12.sdp)),
            startColor = colorResource(R.color.p0).copy(alpha = 0.5f),
            endColor = colorResource(R.color.p0).copy(alpha = 1f)
        )
    }
}

@Composable
fun CedearsOrderSkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Six rows are drawn. The check index < 5 adds a divider after rows 0 to 4 only, giving
        // five dividers and none below the last row.
        repeat(6) { index ->
            CedearsOrderItemSkeleton()
            if (index < 5) {
                Divider(
                    color = colorResource(R.color.p0)
                )
            }
        }
    }
}
