/*
 * Builds the dark palette once when the file loads, and getDarkColors returns that same Colors
 * instance on every call. BruMaterialTheme uses it when darkTheme is true.
 */
package com.zalrilio.android.coreui.view.theme.color

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.ui.graphics.Color

private val primary = Color(4283710924)
private val primaryVariant = Color(4281082950)
/**
 * These two share their values with the light palette, so secondary colors match in both themes.
 */
private val secondary = Color(4282458797)
private val secondaryVariant = Color(4292394994)
private val background = Color.Black
private val surface = Color.Black
private val error = Color(4293694591)

private val onPrimary = Color.White
private val onSecondary = Color.White
private val onBackground = Color.White
private val onSurface = Color.White
private val onError = Color(4289340212)
/**
 * Dark color palette by which the BruMaterialTheme can be created
 */
private val colors: Colors = darkColors(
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
 * The values above are passed to darkColors by position, so their order must follow its
 * parameters: primary through error, then the five on-colors.
 */
fun getDarkColors(): Colors = colors
