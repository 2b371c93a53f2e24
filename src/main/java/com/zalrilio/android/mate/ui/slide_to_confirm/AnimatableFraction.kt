/*
 * Supplies the current value of the wrapped Animatable as a float, reading it again on every
 * invocation.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class AnimatableFraction(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : () -> Float {
    override fun invoke(): Float = animatable.value
}
