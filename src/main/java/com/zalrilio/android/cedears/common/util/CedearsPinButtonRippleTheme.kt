/*
 * Ripple theme for PIN buttons that takes both its color and its alpha from the same core color
 * resource.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalrilio.android.cedears.common.util

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.R

/**
 * Both methods pass lightTheme = true, so the ripple looks the same under a dark theme. The
 * file-level suppression lets this deprecated RippleTheme API compile.
 */
object CedearsPinButtonRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() =
        RippleTheme.defaultRippleColor(
            contentColor = colorResource(id = R.color.pin_button_ripple),
            lightTheme = true
        )

    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(
            contentColor = colorResource(id = R.color.pin_button_ripple),
            lightTheme = true
        )
}
