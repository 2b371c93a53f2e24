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
import com.zalrilio.android.coreui.view.compose.getSdp

/**
 * Emits four bars with no wrapping layout, so the caller's container decides how they stack.
 */
@Composable
internal fun drawLoadingSkeleton(brush: Brush) {
    // Padding comes before background, so the brush fills only the inset width. The Int in
    // RoundedCornerShape is a corner percent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getSdp(40))
            .background(brush, RoundedCornerShape(15))
            .height(getSdp(35))
    )

    Spacer(modifier = Modifier.size(getSdp(12)))

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getSdp(12))
            .background(brush, RoundedCornerShape(15))
            .height(getSdp(28))
    )

    Spacer(modifier = Modifier.size(getSdp(52)))

    Box(
        modifier = Modifier
            .background(brush, RoundedCornerShape(getSdp(10)))
            .size(getSdp(135), getSdp(35))
    )

    Spacer(modifier = Modifier.size(getSdp(12)))

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getSdp(10))
            .background(brush, RoundedCornerShape(15))
            .height(getSdp(28))
    )
}
