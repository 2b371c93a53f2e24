/*
 * Supplies the light-theme home palette, with grey balance texts over a pale lavender background.
 */
package com.zalrilio.android.companies.home.ui.theme.color

import androidx.compose.ui.graphics.Color

private val zalrilioHome = Color(0xFF8300FF)

private val titleBalance = Color(0xFF4F4D51)
private val amountBalance = Color(0xFF2F2F2F)

private val backgroundHome = Color(0xFFEBD8FF)
/**
 * The gradient runs from the home background color out to pure white.
 */
private val backgroundGradient = listOf(backgroundHome, Color.White)

fun lightHomeColors() =
    HomeColors(
        zalrilioHome = zalrilioHome,
        titleBalance = titleBalance,
        amountBalance = amountBalance,
        backgroundHome = backgroundHome,
        backgroundGradient = backgroundGradient,
    )
