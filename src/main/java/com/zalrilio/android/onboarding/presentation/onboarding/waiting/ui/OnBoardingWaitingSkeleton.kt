/*
 * Draws the placeholder shapes shown while the waiting screen loads: four bars painted with the
 * given brush, split by fixed spacers. They are emitted straight into the caller's layout, so a
 * vertical parent such as a Column is needed to stack them rather than overlap them.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.waiting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
internal fun drawLoadingSkeleton(brush: Brush) {
    // Padding comes before background, so the painted bar is inset by 40 sdp on each side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.sdp)
            .background(brush, RoundedCornerShape(15))
            .height(35.sdp)
    )

    // size sets both width and height, so in a column this gives a 12 sdp vertical gap.
    Spacer(modifier = Modifier.size(12.sdp))

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.sdp)
            .background(brush, RoundedCornerShape(15))
            .height(28.sdp)
    )

    Spacer(modifier = Modifier.size(52.sdp))

    // Has a fixed 135 by 35 sdp size and a 10 sdp corner radius, unlike the percentage corners of
    // the other bars.
    Box(
        modifier = Modifier
            .background(brush, RoundedCornerShape(10.sdp))
            .size(135.sdp, 35.sdp)
    )

    Spacer(modifier = Modifier.size(12.sdp))

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.sdp)
            .background(brush, RoundedCornerShape(15))
            .height(28.sdp)
    )
}
