/*
 * Draws a list-row placeholder in one Row: a 26 circle, a column of two bars (70 by 13 over 95 by
 * 9), a flexible gap and a small trailing image. The shapes are BreathAnimation calls given
 * icon_row_skeleton at alpha 0.5 and 1. The image is tinted with the same colour at full strength,
 * so every part shares one hue.
 */
package com.zalrilio.android.investments.home.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation
import com.zalrilio.android.investments.R as InvestmentsR

internal val homeSkeletonIconRow = @Composable {
    Row(
        modifier = Modifier.padding(all = 8.sdp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding outside the clip keeps an 8 margin around the circle, so it takes 42 across.
        BreathAnimation(
            modifier = Modifier
                .padding(all = 8.sdp)
                .clip(CircleShape)
                .size(26.sdp),
            startColor = colorResource(id = R.color.icon_row_skeleton).copy(alpha = 0.5f),
            endColor = colorResource(id = R.color.icon_row_skeleton).copy(alpha = 1f),
        )
        Column(
            modifier = Modifier.padding(vertical = 8.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BreathAnimation(
                modifier = Modifier
                    .width(70.sdp)
                    .height(13.sdp)
                    .clip(CircleShape),
                startColor = colorResource(id = R.color.icon_row_skeleton).copy(alpha = 0.5f),
                endColor = colorResource(id = R.color.icon_row_skeleton).copy(alpha = 1f),
            )
            // Padding of 2 on each side gives a 4 gap between the two bars.
            Spacer(modifier = Modifier.padding(all = 2.sdp))
            BreathAnimation(
                modifier = Modifier
                    .width(95.sdp)
                    .height(9.sdp)
                    .clip(CircleShape),
                startColor = colorResource(id = R.color.icon_row_skeleton).copy(alpha = 0.5f),
                endColor = colorResource(id = R.color.icon_row_skeleton).copy(alpha = 1f),
            )
        }
        // The weighted Spacer takes the width left after the other children are measured, which
        // pushes the trailing image to the far end; weight is only available here because it comes
        // from the Row's scope.
        Spacer(modifier = Modifier.weight(1f))
        // With a null contentDescription, accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(id = InvestmentsR.drawable.ic_skeleton_trailing),
            contentDescription = null,
            modifier = Modifier
                .padding(all = 8.sdp)
                .size(11.sdp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.icon_row_skeleton)),
        )
    }
}
