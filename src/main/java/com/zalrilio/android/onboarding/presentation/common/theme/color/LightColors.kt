/*
 * Builds one light Material palette from file-private colors when the file loads, and
 * getLightColors returns that single shared instance.
 */
package com.zalrilio.android.onboarding.presentation.common.theme.color

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * These names repeat the dark palette's names in the same package. They do not clash because
 * top-level private values are visible only in their own file.
 */
private val primaryColor = Color(0xFF614AD9)
private val primaryVariantColor = Color(0xFFEFECFB)
private val secondaryColor = Color(0xFF4122AD)
private val secondaryVariantColor = Color(0xFFD8BFF2)
private val backgroundColor = Color.White
private val surfaceColor = Color.White
private val errorColor = Color(0xFFFFEAEB)
private val onPrimaryColor = Color.White
private val onSecondaryColor = Color.White
private val onBackgroundColor = Color.Black
private val onSurfaceColor = Color.Black
private val onErrorColor = Color(0xFFF24A33)

/**
 * lightColors sets isLight to true. Compose components and OnBoardingRipple branch on that flag.
 */
private val lightColors: Colors = lightColors(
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
 * Hands out the prebuilt instance instead of building a new palette on each call.
 */
internal fun getLightColors(): Colors {
    return lightColors
}
