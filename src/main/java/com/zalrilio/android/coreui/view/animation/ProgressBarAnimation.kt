/*
 * Animates a ProgressBar's progress linearly from one value to another, driven by the interpolated
 * time of a view animation.
 */
package com.zalrilio.android.coreui.view.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(
    private val progressBar: ProgressBar,
    private val from: Float,
    private val to: Float,
) : Animation() {
    override fun applyTransformation(
        interpolatedTime: Float,
        transformation: Transformation,
    ) {
        super.applyTransformation(interpolatedTime, transformation)
        // interpolatedTime goes from 0 to 1, so going from 0 to 80 at 0.5 gives 40, and toInt
        // truncates any fraction.
        val value = from + (to - from) * interpolatedTime
        progressBar.progress = value.toInt()
    }
}
