package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

/**
 * Loading placeholder: a rounded square over two centred bars, on the skeleton colour at 90%
 * opacity.
 */
val categoriesSkeletonLambda: @Composable () -> Unit = {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.skeleton_background).copy(alpha = 0.9f))
                .padding(getSdp(8)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Clipped to an 8 sdp radius before sizing, so the whole 40 sdp square is rounded.
        BreathAnimation(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(getSdp(8)))
                    .size(getSdp(40)),
        )
        // Padding comes before the clip, so the 14 sdp top gap stays outside the rounded bar.
        BreathAnimation(
            modifier =
                Modifier
                    .padding(top = getSdp(14))
                    .clip(RoundedCornerShape(getSdp(12)))
                    .height(getSdp(14))
                    .width(getSdp(90)),
        )
        // Shorter, thinner bar; its 14 sdp bottom padding matches the gap above the first bar.
        BreathAnimation(
            modifier =
                Modifier
                    .padding(top = getSdp(2), bottom = getSdp(14))
                    .clip(RoundedCornerShape(getSdp(12)))
                    .height(getSdp(11))
                    .width(getSdp(50)),
        )
    }
}
