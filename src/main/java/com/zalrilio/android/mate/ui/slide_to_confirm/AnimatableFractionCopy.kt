/*
 * Reads the wrapped Animatable's value on every call, so the result follows the animation as it
 * runs.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class AnimatableFractionCopy(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : () -> Float {
    override fun invoke(): Float = animatable.value
}
