/*
 * Builds the light palette once when the file loads, and getLightColors returns that same Colors
 * instance on every call. BruMaterialTheme uses it when darkTheme is false.
 */
package com.zalrilio.android.coreui.view.theme.color

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

private val primary = Color(4284566233)
private val primaryVariant = Color(4293913851)
/**
 * These two share their values with the dark palette, so secondary colors match in both themes.
 */
private val secondary = Color(4282458797)
private val secondaryVariant = Color(4292394994)
private val background = Color.White
private val surface = Color.White
private val error = Color(4294961899)

private val onPrimary = Color.White
private val onSecondary = Color.White
private val onBackground = Color.Black
private val onSurface = Color.Black
private val onError = Color(4294068787)
/**
 * Light color palette by which the BruMaterialTheme can be created
 */
private val colors: Colors = lightColors(
    primary,
    primaryVariant,
    secondary,
    secondaryVariant,
    background,
    surface,
    error,
    onPrimary,
    onSecondary,
    onBackground,
    onSurface,
    onError,
)

/**
 * The values above are passed to lightColors by position, so their order must follow its
 * parameters: primary through error, then the five on-colors.
 */
fun getLightColors(): Colors = colors
