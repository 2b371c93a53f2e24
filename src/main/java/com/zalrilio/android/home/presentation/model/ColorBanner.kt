/*
 * Pairs dark-mode and light-mode color strings, each defaulting to white.
 */
package com.zalrilio.android.home.presentation.model

data class ColorBanner(
    val darkMode: String = "#FFFFFF",
    val lightMode: String = "#FFFFFF"
)
