/*
 * Holds the five colors of one on-boarding palette as read-only properties. Instances are created
 * by darkColors and lightColors and exposed through OnBoardingTheme.
 */
package com.zalrilio.android.companies.onboarding.theme.color

import androidx.compose.ui.graphics.Color

internal class OnBoardingColors(
    gray: Color,
    backgroundGradient: List<Color>,
    blue: Color,
    zalrilioSecondary: Color,
    zalrilioTernary: Color
) {
    val gray = gray
    val backgroundGradient = backgroundGradient
    val blue = blue
    val zalrilioSecondary = zalrilioSecondary
    val zalrilioTernary = zalrilioTernary
}
