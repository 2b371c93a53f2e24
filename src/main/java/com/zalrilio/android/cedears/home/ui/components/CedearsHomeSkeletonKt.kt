/*
 * Draws a loading placeholder row with four rounded blocks inside one ConstraintLayout: a square
 * on the left, two stacked bars to its right, and a wider bar pinned to the right edge. Each block
 * is a BreathAnimation given the same colour pair, R.color.p0 at half and at full opacity.
 * Vertical placement chains off other blocks: the title bar depends on both the icon and the
 * right-hand bar.
 */
package com.zalrilio.android.cedears.home.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

internal object CedearsHomeSkeletonKt {

    val skeletonLambda: @androidx.compose.runtime.Composable () -> Unit = {
        ConstraintLayout(
            modifier = Modifier
                .padding(4.sdp)
        ) {
            // The four references are destructured from a single createRefs call; a block is
            // placed only through the reference it passes to constrainAs.
            val (
                iconRef,
                titleRef,
                buyButtonRef,
                subtitleButtonRef,
            ) = createRefs()

            BreathAnimation(
                modifier = Modifier
                    .constrainAs(iconRef) {
                        // Linking both top and bottom to the parent centres the icon vertically.
                        // Padding comes after size in the chain, so the layout box is 55 by 45 sdp
                        // around the 35 sdp clipped square.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(
                        vertical = 5.sdp,
                        horizontal = 10.sdp,
                    )
                    .size(35.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                startColor = colorResource(id = R.color.p0).copy(alpha = 0.5f),
                endColor = colorResource(id = R.color.p0).copy(alpha = 1f),
            )

            BreathAnimation(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        start.linkTo(iconRef.end)
                        // With both top and bottom anchored, the bar is centred in the gap between
                        // 15 dp below the icon's top and the right-hand bar's top. Moving that bar
                        // also moves this one.
                        top.linkTo(iconRef.top, margin = 15.dp)
                        bottom.linkTo(buyButtonRef.top)
                    }
                    .width(75.sdp)
                    .height(12.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                startColor = colorResource(id = R.color.p0).copy(alpha = 0.5f),
                endColor = colorResource(id = R.color.p0).copy(alpha = 1f),
            )

            BreathAnimation(
                modifier = Modifier
                    .constrainAs(subtitleButtonRef) {
                        start.linkTo(iconRef.end)
                        // This bar is centred between the title's bottom and 10 dp above the
                        // parent's bottom.
                        top.linkTo(titleRef.bottom)
                        bottom.linkTo(parent.bottom, margin = 10.dp)
                    }
                    .width(30.sdp)
                    .height(11.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                startColor = colorResource(id = R.color.p0).copy(alpha = 0.5f),
                endColor = colorResource(id = R.color.p0).copy(alpha = 1f),
            )

            BreathAnimation(
                modifier = Modifier
                    .constrainAs(buyButtonRef) {
                        // This bar is vertically centred in the parent. Its 18 dp end margin is in
                        // dp, while the block sizes are in sdp.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = 18.dp)
                    }
                    .width(75.sdp)
                    .height(14.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                startColor = colorResource(id = R.color.p0).copy(alpha = 0.5f),
                endColor = colorResource(id = R.color.p0).copy(alpha = 1f),
            )
        }
    }
}
