package com.zalrilio.android.cards.creditcard.home.activatecard.domain

import android.graphics.Color
import androidx.core.graphics.ColorUtils

class GetNotSoLightColorUseCase {
    fun pickNotSoLightColor(color1: String, color2: String, threshold: Double): Int {
        val backgroundLuminance = ColorUtils.calculateLuminance(Color.parseColor(color1))
        // Luminance runs from 0 to 1. Above the threshold, color2 is returned in place of color1.
        // parseColor throws on an unparsable string.
        return if (backgroundLuminance > threshold) {
            Color.parseColor(color2)
        } else {
            Color.parseColor(color1)
        }
    }
}
