/*
 * Supplies a ripple theme with an unspecified color and zero alpha for the dragged, focused,
 * hovered and pressed states, so no ripple shows; RippleTheme deprecation diagnostics are
 * suppressed.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalrilio.android.promotions.presentation.components

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("DEPRECATION")
internal object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Unspecified

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        draggedAlpha = 0f,
        focusedAlpha = 0f,
        hoveredAlpha = 0f,
        pressedAlpha = 0f,
    )
}
