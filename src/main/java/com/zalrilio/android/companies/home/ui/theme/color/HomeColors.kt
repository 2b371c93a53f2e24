/*
 * Holds the palette the home screen reads its brand, balance text and background colors from.
 */
package com.zalrilio.android.companies.home.ui.theme.color

import androidx.compose.ui.graphics.Color

data class HomeColors(
    val zalrilioHome: Color,
    val titleBalance: Color,
    val amountBalance: Color,
    val backgroundHome: Color,
    val backgroundGradient: List<Color>,
)
