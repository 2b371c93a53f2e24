/*
 * Ripple theme whose color and alpha come from the current MaterialTheme palette. Both use primary
 * as the content color, along with the isLight flag, and pass them to RippleTheme's default
 * helpers.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalrilio.android.coreui.view.theme.ripple

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * This class introduces a ripple as a theme in Jetpack Compose components
 */
object BruRipple : RippleTheme {

    /**
     * This is read during composition, so the ripple follows whichever palette is current.
     */
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(
        contentColor = MaterialTheme.colors.primary,
        lightTheme = MaterialTheme.colors.isLight
    )

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        contentColor = MaterialTheme.colors.primary,
        lightTheme = MaterialTheme.colors.isLight
    )
}
