/*
 * Builds skeleton placeholder layouts out of BreathAnimation blocks, each given the coreui
 * skeleton colour at alpha 0.5 and at full alpha, with every size in sdp. lambda2 stacks a bar, a
 * GridColumn whose cells are drawn by lambda1, and a full-width bar; lambda3 draws two rows split
 * by a Divider. In each Modifier chain, padding placed before size adds to the block's footprint,
 * while clip placed after size shapes only the drawn block.
 */
package com.zalrilio.android.cedears.detail.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.GridColumn
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

/**
 * The lambdas are vals of an object, so each is built once and lambda2 can pass lambda1 by
 * reference.
 */
object ComposableSingletonsCedearsDetailSkeletonKt {

    // Grid cell placeholder; the cell index is not used
    val lambda1: @Composable (Int) -> Unit = {
        Column {
            // Padding comes first, so this block takes 90 by 10 sdp of layout but only the inner
            // 70 by 10 is drawn and clipped.
            BreathAnimation(
                Modifier
                    .padding(end = 20.sdp)
                    .size(70.sdp, 10.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                colorResource(R.color.skeleton).copy(alpha = 0.5f),
                colorResource(R.color.skeleton).copy(alpha = 1.0f)
            )
            // Second block of the cell: 4 top plus 14 plus 12 bottom gives each cell 30 sdp of
            // height for this block.
            BreathAnimation(
                Modifier
                    .padding(top = 4.sdp, bottom = 12.sdp)
                    .size(86.sdp, 14.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                colorResource(R.color.skeleton).copy(alpha = 0.5f),
                colorResource(R.color.skeleton).copy(alpha = 1.0f)
            )
        }
    }

    val lambda2: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.sdp)) {
            BreathAnimation(
                Modifier
                    .padding(top = 4.sdp, bottom = 16.sdp)
                    .size(82.sdp, 14.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                colorResource(R.color.skeleton).copy(alpha = 0.5f),
                colorResource(R.color.skeleton).copy(alpha = 1.0f)
            )
            GridColumn(2, 4, content = lambda1)
            // Height is set before the top padding, so the 48 sdp includes that padding and the
            // drawn, rounded bar is 44 sdp tall.
            BreathAnimation(
                Modifier
                    .fillMaxWidth()
                    .height(48.sdp)
                    .padding(top = 4.sdp)
                    .clip(RoundedCornerShape(8.sdp)),
                colorResource(R.color.skeleton).copy(alpha = 0.5f),
                colorResource(R.color.skeleton).copy(alpha = 1.0f)
            )
        }
    }

    val lambda3: @Composable () -> Unit = {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.sdp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.sdp)
            ) {
                // RoundedCornerShape caps each corner radius at half the shorter side, so 12 sdp
                // on a 20 sdp square becomes 10 and the block shows as a circle.
                BreathAnimation(
                    Modifier
                        .size(20.sdp)
                        .clip(RoundedCornerShape(12.sdp)),
                    colorResource(R.color.skeleton).copy(alpha = 0.5f),
                    colorResource(R.color.skeleton).copy(alpha = 1.0f)
                )
                // Same cap: a 13 sdp height limits the radius to 6.5, giving a pill.
                BreathAnimation(
                    Modifier
                        .size(76.sdp, 13.sdp)
                        .clip(RoundedCornerShape(12.sdp)),
                    colorResource(R.color.skeleton).copy(alpha = 0.5f),
                    colorResource(R.color.skeleton).copy(alpha = 1.0f)
                )
                // Takes all width left after the fixed blocks and spacedBy gaps, pushing the next
                // block to the row's right edge.
                Spacer(Modifier.weight(1.0f))
                BreathAnimation(
                    Modifier
                        .size(60.sdp, 15.sdp)
                        .clip(RoundedCornerShape(12.sdp)),
                    colorResource(R.color.skeleton).copy(alpha = 0.5f),
                    colorResource(R.color.skeleton).copy(alpha = 1.0f)
                )
            }
            // Uses the skeleton colour as it is, with no alpha copy and no BreathAnimation.
            Divider(color = colorResource(R.color.skeleton))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.sdp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.sdp)
            ) {
                // Both clips apply, so the shape is where they overlap; on this 20 by 20 box the
                // circle is the tighter one.
                BreathAnimation(
                    Modifier
                        .size(20.sdp, 20.sdp)
                        .clip(CircleShape)
                        .clip(RoundedCornerShape(12.sdp)),
                    colorResource(R.color.skeleton).copy(alpha = 0.5f),
                    colorResource(R.color.skeleton).copy(alpha = 1.0f)
                )
                // On a 13 sdp tall box both shapes cap at a 6.5 sdp radius, so the two clips give
                // the same pill.
                BreathAnimation(
                    Modifier
                        .size(90.sdp, 13.sdp)
                        .clip(CircleShape)
                        .clip(RoundedCornerShape(12.sdp)),
                    colorResource(R.color.skeleton).copy(alpha = 0.5f),
                    colorResource(R.color.skeleton).copy(alpha = 1.0f)
                )
                Spacer(Modifier.weight(1.0f))
                // At 25 sdp this is the tallest block in the row, so the row is 25 plus 32
                // padding, 57 sdp tall.
                BreathAnimation(
                    Modifier
                        .size(70.sdp, 25.sdp)
                        .clip(RoundedCornerShape(8.sdp)),
                    colorResource(R.color.skeleton).copy(alpha = 0.5f),
                    colorResource(R.color.skeleton).copy(alpha = 1.0f)
                )
            }
        }
    }
}
