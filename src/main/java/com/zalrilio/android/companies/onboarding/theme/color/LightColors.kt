/*
 * Defines the light on-boarding palette. lightColors builds a new OnBoardingColors from these
 * fixed values on each call.
 */
package com.zalrilio.android.companies.onboarding.theme.color

import androidx.compose.ui.graphics.Color

/**
 * The 0x80 alpha makes gray about half transparent, unlike the other colors.
 */
private val gray = Color(0x80101010)
private val backgroundGradient = listOf(Color(0xFFDFD9FD), Color(0xFFF3F0FF))
private val blue = Color(0xFF244598)
private val zalrilioSecondary = Color(0xFFDDD7FF)
private val zalrilioTernary = Color(0xFFC0B9E6)

internal fun lightColors(): OnBoardingColors = OnBoardingColors(
    gray = gray,
    backgroundGradient = backgroundGradient,
    blue = blue,
    zalrilioSecondary = zalrilioSecondary,
    zalrilioTernary = zalrilioTernary
)
