/*
 * Draws a stack of placeholder shapes centred in one column: a circle, three thin pill-shaped bars
 * of falling width and one taller pill. Each shape is a BreathAnimation given the same
 * bars_skeleton colour at alpha 0.1 and 0.2. The layout is held as a composable lambda value
 * rather than a function, so callers invoke homeSkeletonBars() with no arguments.
 */
package com.zalrilio.android.investments.home.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

internal val homeSkeletonBars = @Composable {
    Column(
        modifier = Modifier.padding(horizontal = 8.sdp, vertical = 16.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before clip and size, so the 38 circle sits inside an 8 margin on each
        // side and takes 54 in total, with the margin left outside the clipped shape.
        BreathAnimation(
            modifier = Modifier
                .padding(all = 8.sdp)
                .clip(CircleShape)
                .size(38.sdp),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )
        // A Spacer with no size of its own gets its extent from padding alone, so 3 on each side
        // leaves a 6 gap between the circle and the first bar.
        Spacer(modifier = Modifier.padding(all = 3.sdp))
        // Horizontal padding sits outside the fixed width, so this bar takes 200 + 2 × 16 = 232
        // across; CircleShape on a 10-high rectangle rounds the ends into a pill.
        BreathAnimation(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .width(200.sdp)
                .height(10.sdp)
                .clip(CircleShape),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )
        // Padding of 1 on each side gives a 2 gap between the thin bars.
        Spacer(modifier = Modifier.padding(all = 1.sdp))
        BreathAnimation(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .width(180.sdp)
                .height(10.sdp)
                .clip(CircleShape),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )
        Spacer(modifier = Modifier.padding(all = 1.sdp))
        BreathAnimation(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .width(50.sdp)
                .height(10.sdp)
                .clip(CircleShape),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )

        // No spacer comes before this pill, so its own 16 top padding makes the gap; bottom is
        // zero, so only the column's own 16 vertical padding lies below it.
        BreathAnimation(
            modifier = Modifier
                .padding(
                    start = 16.sdp,
                    top = 16.sdp,
                    end = 16.sdp,
                    bottom = 0.dp,
                )
                .width(145.sdp)
                .height(34.sdp)
                .clip(CircleShape),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )
    }
}
