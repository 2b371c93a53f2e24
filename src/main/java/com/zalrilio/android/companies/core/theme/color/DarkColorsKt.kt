/*
 * Supplies the dark palette: darkColors() builds a new CompaniesBaseColors on every call, filling
 * each slot from the file-private constants below. Several slots read a constant under a different
 * name: badgeBackground takes tint, textPrimary takes white, textError takes black and textSuccess
 * takes success. Editing one constant therefore changes every slot that reads it, and onBackground
 * and textDisabled share the same literal while staying separate values.
 */
package com.zalrilio.android.companies.core.theme.color

import androidx.compose.ui.graphics.Color

fun darkColors(): CompaniesBaseColors {
    return CompaniesBaseColors(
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
        badgeBackground = tint,
        textPrimary = white,
        textDisabled = textDisabled,
        textError = black,
        textSuccess = success,

        )
}

/**
 * These constants are private to this file, so the light palette can reuse the same names without
 * a clash. Each one is a 32-bit ARGB literal passed to Compose's Color.
 */
private val primary = Color(0xFF543DCC)

private val primaryVariant = Color(0xFF403189)

private val secondary = Color(0xFF2C2446)

private val secondaryVariant = Color(0xFF2F264A)

private val background = Color(0xFF161223)

private val surface = Color(0xFF4122AD)

private val error = Color(0xFFD8BFF2)

private val onPrimary = Color(0xFF2B137A)

private val onSecondary = Color(0xFF666666)

private val onBackground = Color(0xFF4C4C4C)

private val onSurface = Color(0xFF191919)

private val onError = Color(0xFF151515)

private val outline = Color(0xFF999999)

private val divider = Color(0xFFBFBFBF)

private val disabled = Color(0xFFF1F1F1)

private val highlight = Color(0xFF494756)

private val accent = Color(0xFFD8D8D8)

private val tint = Color(0xFF252525)

private val white = Color(0xFFFFFFFF)

private val black = Color(0xFF000000)

private val success = Color(0xFFA51A1A)

private val textDisabled = Color(0xFF4C4C4C)
