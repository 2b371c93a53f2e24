/*
 * Gives a ripple theme whose color and alpha both come from the single color resource y, always
 * computed with the light-theme defaults.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalrilio.android.coreui.view.compose.pinpad

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.R

internal object PinButtonTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        return RippleTheme.defaultRippleColor(colorResource(R.color.y), lightTheme = true)
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // Alpha uses the same color and the fixed lightTheme flag as defaultColor, so the ripple
        // looks the same whether the system is in light or dark mode.
        return RippleTheme.defaultRippleAlpha(colorResource(R.color.y), lightTheme = true)
    }
}
