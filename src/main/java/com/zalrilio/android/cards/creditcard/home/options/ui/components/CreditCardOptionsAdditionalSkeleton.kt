/*
 * Shows a BreathAnimation block with the same horizontal and vertical padding and 12.sdp rounded
 * corners as the additional-options card, at a fixed 53.sdp height.
 */
package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

@Composable
fun CreditCardOptionsAdditionalSkeleton() {
    // Padding is applied before clip, so the rounded corners are cut on the inset area rather than
    // the full width.
    BreathAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.sdp, vertical = 4.sdp)
            .clip(RoundedCornerShape(12.sdp))
            .height(53.sdp)
    )
}
