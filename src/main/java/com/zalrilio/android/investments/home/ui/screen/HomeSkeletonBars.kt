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
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

/**
 * Centred placeholder with a circle, three text bars of falling width (200, 180 and 50 sdp), and a
 * larger pill below them.
 */
internal val homeSkeletonBars = @Composable {
    Column(
        modifier = Modifier.padding(horizontal = getSdp(8), vertical = getSdp(16)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding sits outside the clip, so the 38 sdp circle has a 54 sdp footprint.
        BreathAnimation(
            modifier = Modifier
                .padding(all = getSdp(8))
                .clip(CircleShape)
                .size(getSdp(38)),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )
        // Padding on all sides of an empty Spacer gives a 6 sdp gap here. The Spacers between the
        // text bars give 2 sdp.
        Spacer(modifier = Modifier.padding(all = getSdp(3)))
        // Horizontal padding comes before width, so this bar takes up 232 sdp although only 200 is
        // drawn.
        BreathAnimation(
            modifier = Modifier
                .padding(horizontal = getSdp(16))
                .width(getSdp(200))
                .height(getSdp(10))
                .clip(CircleShape),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )
        Spacer(modifier = Modifier.padding(all = getSdp(1)))
        BreathAnimation(
            modifier = Modifier
                .padding(horizontal = getSdp(16))
                .width(getSdp(180))
                .height(getSdp(10))
                .clip(CircleShape),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )
        Spacer(modifier = Modifier.padding(all = getSdp(1)))
        BreathAnimation(
            modifier = Modifier
                .padding(horizontal = getSdp(16))
                .width(getSdp(50))
                .height(getSdp(10))
                .clip(CircleShape),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )

        // There is no Spacer before this pill; its 16 sdp top padding supplies the gap. With
        // bottom set to 0, the column's own 16 sdp is the only space below. The 145x34 pill has a
        // 17 sdp end radius.
        BreathAnimation(
            modifier = Modifier
                .padding(
                    start = getSdp(16),
                    top = getSdp(16),
                    end = getSdp(16),
                    bottom = 0.dp,
                )
                .width(getSdp(145))
                .height(getSdp(34))
                .clip(CircleShape),
            startColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = R.color.bars_skeleton).copy(alpha = 0.2f),
        )
    }
}
