/*
 * Draws a card-shaped placeholder: on the left, a short 11-high bar over a wider 22-high bar, and
 * on the right a 46 circle. All three are BreathAnimation shapes given the card_skeleton colour at
 * alpha 0.1 and 0.3. The outer Column holds a single Row, so its Start alignment applies only to
 * that one full-width child.
 */
package com.zalrilio.android.investments.home.ui.screen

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

internal val homeSkeletonCard = @Composable {
    Column(
        modifier = Modifier.padding(horizontal = 8.sdp, vertical = 16.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth gives SpaceBetween room to work, pushing the bar column to the start and
        // the circle to the end with the free width between them; without it the Row would wrap
        // its children and they would sit side by side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.sdp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BreathAnimation(
                    modifier = Modifier
                        .width(96.sdp)
                        .height(11.sdp)
                        .clip(CircleShape),
                    startColor = colorResource(id = R.color.card_skeleton).copy(alpha = 0.1f),
                    endColor = colorResource(id = R.color.card_skeleton).copy(alpha = 0.3f),
                )
                // Padding of 5 on every side yields a 10 vertical gap between the two bars.
                Spacer(modifier = Modifier.padding(all = 5.sdp))
                BreathAnimation(
                    modifier = Modifier
                        .width(150.sdp)
                        .height(22.sdp)
                        .clip(CircleShape),
                    startColor = colorResource(id = R.color.card_skeleton).copy(alpha = 0.1f),
                    endColor = colorResource(id = R.color.card_skeleton).copy(alpha = 0.3f),
                )
            }

            // Clip comes before size here, yet the result is still a plain 46 circle, because no
            // padding sits between the two.
            BreathAnimation(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(46.sdp),
                startColor = colorResource(id = R.color.card_skeleton).copy(alpha = 0.1f),
                endColor = colorResource(id = R.color.card_skeleton).copy(alpha = 0.3f),
            )

        }
    }
}
