/*
 * Holds a banner's background image and color pair, defaulting to black colors.
 */
package com.zalrilio.android.home.presentation.model

data class BackgroundBanner(
    val imageBackground: String = "",
    val colors: ColorBanner = ColorBanner("#000000", "#000000")
)
