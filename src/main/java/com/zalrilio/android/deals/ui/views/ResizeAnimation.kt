/*
 * Animates a view's layout width and height linearly from start values to target values. It writes
 * new layout params on every frame, so the view's parent re-measures it as the animation runs.
 */
package com.zalrilio.android.deals.ui.views

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation
    (
    private val view: View,
    targetHeight: Float,
    private val startHeight: Float,
    targetWidth: Float,
    private val startWidth: Float,
    duration: Long
) : Animation() {
    private val targetHeight: Float = targetHeight
    private val targetWidth: Float = targetWidth
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Linear interpolation. For example, a start of 100, a target of 300 and interpolatedTime
        // 0.5 give 200; the value is truncated to whole pixels.
        val newHeight = (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()
        val newWidth = (startWidth + (targetWidth - startWidth) * interpolatedTime).toInt()
        val layoutParams = view.layoutParams
        layoutParams.height = newHeight
        layoutParams.width = newWidth
        // Assigning the params back is what triggers a new layout; changing the fields alone would
        // not.
        view.layoutParams = layoutParams
    }

    init {
        // Applies the constructor's duration in milliseconds.
        setDuration(duration)
    }
}
