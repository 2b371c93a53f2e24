package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

@Composable
fun CreditCardOptionsAdditionalSkeleton() {
    // The padding and 12 sdp corner match the real card's outer padding and shape, so swapping in
    // the content doesn't shift the layout.
    BreathAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getSdp(8), vertical = getSdp(4))
            .clip(RoundedCornerShape(getSdp(12)))
            .height(getSdp(53))
    )
}
