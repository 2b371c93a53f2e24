/*
 * Builds one dark Material palette from file-private colors when the file loads, and getDarkColors
 * hands that same instance to callers. Nothing here changes it afterwards.
 */
package com.zalrilio.android.onboarding.presentation.common.theme.color

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.ui.graphics.Color

private val primaryColor = Color(0xFF543DCC)
private val primaryVariantColor = Color(0xFF2C2446)
private val secondaryColor = Color(0xFF4122AD)
private val secondaryVariantColor = Color(0xFFD8BFF2)
private val backgroundColor = Color.Black
private val surfaceColor = Color.Black
private val errorColor = Color(0xFFEC947F)
private val onPrimaryColor = Color.White
private val onSecondaryColor = Color.White
private val onBackgroundColor = Color.White
private val onSurfaceColor = Color.White
private val onErrorColor = Color(0xFFAA2334)

/**
 * darkColors sets isLight to false, which OnBoardingRipple reads to choose its ripple alpha. The
 * secondary pair matches the light palette, so only the other slots differ between themes.
 */
private val darkColors: Colors = darkColors(
    primary = primaryColor,
    primaryVariant = primaryVariantColor,
    secondary = secondaryColor,
    secondaryVariant = secondaryVariantColor,
    background = backgroundColor,
    surface = surfaceColor,
    error = errorColor,
    onPrimary = onPrimaryColor,
    onSecondary = onSecondaryColor,
    onBackground = onBackgroundColor,
    onSurface = onSurfaceColor,
    onError = onErrorColor
)

/**
 * Returns the cached palette, so every call gives the same object.
 */
internal fun getDarkColors(): Colors {
    return darkColors
}
