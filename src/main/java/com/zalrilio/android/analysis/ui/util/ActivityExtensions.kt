package com.zalrilio.android.analysis.ui.util

import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.DraweeTransition

// Sets the shared element transitions and holds the enter transition until the decor view is about to draw.
fun AppCompatActivity.applySharedElementTransitions() {
    // The enter transition scales from CENTER_CROP to FIT_CENTER, and the return transition
    // reverses it.
    window.sharedElementEnterTransition = DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.CENTER_CROP,
        ScalingUtils.ScaleType.FIT_CENTER)
    window.sharedElementReturnTransition = DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.FIT_CENTER,
        ScalingUtils.ScaleType.CENTER_CROP)

    // Hold the enter transition until the first frame, so shared-element views are laid out first.
    postponeEnterTransition()

    val decorView = window.decorView
    decorView.viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Remove the listener first, so the transition starts only once and not on every
                // draw.
                decorView.viewTreeObserver.removeOnPreDrawListener(this)
                startPostponedEnterTransition()
                return true
            }
        }
    )
}
