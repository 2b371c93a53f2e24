/*
 * Helpers that attach callbacks to Lottie animations and run simple progress-bar and
 * fade-and-scale view animations.
 */
package com.zalrilio.android.coreui.view.util

import android.animation.Animator
import android.view.View
import android.view.animation.Animation
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.zalrilio.android.coreui.view.animation.ProgressBarAnimation

/**
 * Adds a new listener on each call, so repeated calls stack callbacks; start, repeat and cancel
 * events are ignored.
 */
fun LottieAnimationView.doOnAnimationEnd(onAnimationEnd: () -> Unit) {
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {
        }
    })
}
/**
 * Only the repeat event reaches the callback, and each call registers another listener.
 */
fun LottieAnimationView.doOnAnimationRepeat(onAnimationRepeat: () -> Unit) {
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            onAnimationRepeat.invoke()
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {
        }
    })
}

/**
 * Runs a ProgressBarAnimation between the two values over duration milliseconds using the view's
 * startAnimation.
 */
fun ProgressBar.animateProgress(from: Float, to: Float, duration: Long) {
    val animation = ProgressBarAnimation(this@animateProgress, from, to)
    animation.duration = duration
    startAnimation(animation)
}
/**
 * Zero duration, so the bar jumps straight to the target, starting from 0.
 */
fun ProgressBar.animateProgressTo(to: Float) {
    animateProgress(0f, to, 0)
}
/**
 * Resets the view to visible, transparent and zero scale first, so it always grows from nothing,
 * whatever its earlier state.
 */
fun View.fadeIn(duration: Long = 300) {
    this@fadeIn.visibility = View.VISIBLE
    this@fadeIn.alpha = 0f
    this@fadeIn.scaleX = 0f
    this@fadeIn.scaleY = 0f

    this@fadeIn.animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(duration)
        .start()
}
/**
 * Starts from full opacity and scale and shrinks to zero; visibility stays VISIBLE afterwards, so
 * the view still takes up layout space.
 */
fun View.fadeOut(duration: Long = 300) {
    this@fadeOut.visibility = View.VISIBLE
    this@fadeOut.alpha = 1f
    this@fadeOut.scaleX = 1f
    this@fadeOut.scaleY = 1f

    this@fadeOut.animate()
        .alpha(0f)
        .scaleX(0f)
        .scaleY(0f)
        .setDuration(duration)
        .start()
}
