package com.zalrilio.android.companies.onboarding.theme.color

import androidx.compose.ui.graphics.Color

/**
 * Only gray, backgroundGradient and zalrilioSecondary differ from the light palette. Blue and
 * zalrilioTernary are identical.
 */
private val gray = Color(0xFFF1F1F1)
private val backgroundGradient = listOf(Color(0xFF190E23), Color.Black)
private val blue = Color(0xFF244598)
private val zalrilioSecondary = Color(0xFF2C2446)
private val zalrilioTernary = Color(0xFFC0B9E6)

internal fun darkColors(): OnBoardingColors = OnBoardingColors(
    gray = gray,
    backgroundGradient = backgroundGradient,
    blue = blue,
    zalrilioSecondary = zalrilioSecondary,
    zalrilioTernary = zalrilioTernary
)
