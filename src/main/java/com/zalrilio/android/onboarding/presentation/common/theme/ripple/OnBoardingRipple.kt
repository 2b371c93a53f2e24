/*
 * Tints touch ripples with the current MaterialTheme primary color, using Compose's default color
 * and alpha rules for light or dark palettes. The file-wide suppression lets the RippleTheme API
 * compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalrilio.android.onboarding.presentation.common.theme.ripple

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

object OnBoardingRipple : RippleTheme {
    @Composable
    override fun defaultColor() =
        RippleTheme.defaultRippleColor(
            contentColor = MaterialTheme.colors.primary,
            lightTheme = MaterialTheme.colors.isLight
        )

    /**
     * Reads the same primary color and isLight flag as defaultColor, so ripple color and alpha
     * always agree. Both must run inside a MaterialTheme composition.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        contentColor = MaterialTheme.colors.primary,
        lightTheme = MaterialTheme.colors.isLight
    )
}
