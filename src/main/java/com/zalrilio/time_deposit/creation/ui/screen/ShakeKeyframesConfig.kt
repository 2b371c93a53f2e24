package com.zalrilio.time_deposit.creation.ui.screen

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

/**
 * Configuration of [KeyframesSpec] to make the shake effect
 */
private val shakeKeyframes: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    for (i in 1..8) {
        // cycles through 4, 0 and -4 every 60 ms
        val value = when (i % 3) {
            0 -> 4f
            1 -> -4f
            else -> 0f
        }
        // Keyframes land at 60 to 480 ms in 60 ms steps: -4, 0, 4, -4, 0, 4, -4, 0, ending at
        // rest.
        value at (i * 60) with LinearEasing
    }
}
