/*
 * Groups the twenty-two colour slots of the companies theme into one value, so a whole palette is
 * passed as a unit; none has a default, and data class equality compares all of them.
 */
package com.zalrilio.android.companies.core.theme.color

import androidx.compose.ui.graphics.Color

data class CompaniesBaseColors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val secondaryVariant: Color,
    val background: Color,
    val surface: Color,
    val error: Color,
    val onPrimary: Color,
    val onSecondary: Color,
    val onBackground: Color,
    val onSurface: Color,
    val onError: Color,
    val outline: Color,
    val divider: Color,
    val disabled: Color,
    val highlight: Color,
    val accent: Color,
    val badgeBackground: Color,
    val textPrimary: Color,
    val textDisabled: Color,
    val textError: Color,
    val textSuccess: Color,
)
