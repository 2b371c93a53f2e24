/*
 * Shows a reaction string in a TextView that starts at 40% scale and fully transparent. Over 1200
 * ms it grows to full size while fading in. It returns the started AnimatorSet, or null with the
 * view untouched when reaction is null.
 */
package com.zalrilio.android.transactions.reactions.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

fun TextView.animateReactionText(reaction: String?): AnimatorSet? {
    return reaction?.let {
        val growAnimatorX =
            ObjectAnimator.ofFloat(this, View.SCALE_X, 0.4f, 1.0f)
        val growAnimatorY =
            ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.4f, 1.0f)
        val fadeAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
        // The start values are set before the animation begins, so the view doesn't appear at full
        // size and opacity first.
        scaleX = 0.4f
        scaleY = 0.4f
        alpha = 0f
        text = reaction
        visibility = View.VISIBLE
        AnimatorSet().apply {
            duration = 1200
            interpolator = AccelerateInterpolator()
            playTogether(growAnimatorX, growAnimatorY, fadeAnimator)
            start()
        }
    }
}
