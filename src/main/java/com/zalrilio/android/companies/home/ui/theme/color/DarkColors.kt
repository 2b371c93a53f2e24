/*
 * Supplies the dark-theme home palette, where both balance texts are white over a dark purple
 * background.
 */
package com.zalrilio.android.companies.home.ui.theme.color

import androidx.compose.ui.graphics.Color

private val zalrilioHome = Color(0xFF8300FF)

private val titleBalance = Color(0xFFFFFFFF)
private val amountBalance = Color(0xFFFFFFFF)

private val backgroundHome = Color(0xFF190E23)
/**
 * The gradient runs from the home background color down to pure black.
 */
private val backgroundGradient = listOf(backgroundHome, Color.Black)

fun darkHomeColors() =
    HomeColors(
        zalrilioHome = zalrilioHome,
        titleBalance = titleBalance,
        amountBalance = amountBalance,
        backgroundHome = backgroundHome,
        backgroundGradient = backgroundGradient,
    )
