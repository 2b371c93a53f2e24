/*
 * Supplies the light palette in the same shape as the dark one: lightColors() returns a fresh
 * CompaniesBaseColors wired to this file's private constants. The text and badge slots are mapped
 * differently from the dark palette: badgeBackground takes white, textPrimary takes black,
 * textDisabled takes info, textError takes success and textSuccess takes warning.
 */
package com.zalrilio.android.companies.core.theme.color

import androidx.compose.ui.graphics.Color

fun lightColors(): CompaniesBaseColors {
    return    CompaniesBaseColors(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onBackground = onBackground,
        onSurface = onSurface,
        onError = onError,
        outline = outline,
        divider = divider,
        disabled = disabled,
        highlight = highlight,
        accent = accent,
        badgeBackground = white,
        textPrimary = black,
        textDisabled = info,
        textError = success,
        textSuccess = warning,
    )

}

/**
 * Surface, error, onPrimary, highlight, accent, white and black use the same literals as the dark
 * file. They are still separate file-private copies, so editing one palette leaves the other
 * unchanged.
 */
private val primary = Color(0xFF614AD9)

private val primaryVariant = Color(0xFFA89BEA)

private val secondary = Color(0xFFE3E1F0)

private val secondaryVariant = Color(0xFFEFECFB)

private val background = Color(0xFFF7F6FD)

private val surface = Color(0xFF4122AD)

private val error = Color(0xFFD8BFF2)

private val onPrimary = Color(0xFF2B137A)

private val onSecondary = Color(0xFF999999)

private val onBackground = Color(0xFFBFBFBF)

private val onSurface = Color(0xFFF1F1F1)

private val onError = Color(0xFFFBFBFB)

private val outline = Color(0xFF666666)

private val divider = Color(0xFF4C4C4C)

private val disabled = Color(0xFF191919)

private val highlight = Color(0xFF494756)

private val accent = Color(0xFFD8D8D8)

private val white = Color(0xFFFFFFFF)

private val black = Color(0xFF000000)

private val success = Color(0xFFFBF5FF)

private val warning = Color(0xFFE83B49)

private val info = Color(0xFFD0D0D0)
