/*
 * Builds a composable lambda that draws a loading skeleton: three BreathAnimation shapes stacked
 * and centered in a full-width column. The column sits on the skeleton background color at 90%
 * opacity with 8 sdp inner padding. The shapes are a 40 by 40 sdp rounded square, then a 90 sdp
 * wide bar, then a 50 sdp wide bar.
 */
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
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

val categoriesSkeletonLambda: @Composable () -> Unit = {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.skeleton_background).copy(alpha = 0.9f))
                .padding(8.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Clip comes before size, so the 8 sdp rounded corners apply to the 40 sdp box.
        BreathAnimation(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(8.sdp))
                    .size(40.sdp),
        )
        // Padding is applied before clip, so the 14 sdp top gap stays outside the rounded, clipped
        // bar.
        BreathAnimation(
            modifier =
                Modifier
                    .padding(top = 14.sdp)
                    .clip(RoundedCornerShape(12.sdp))
                    .height(14.sdp)
                    .width(90.sdp),
        )
        // The 2 sdp top gap keeps this bar close to the one above, and the 14 sdp bottom padding
        // mirrors the second bar's 14 sdp top padding.
        BreathAnimation(
            modifier =
                Modifier
                    .padding(top = 2.sdp, bottom = 14.sdp)
                    .clip(RoundedCornerShape(12.sdp))
                    .height(11.sdp)
                    .width(50.sdp),
        )
    }
}
