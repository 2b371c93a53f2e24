/*
 * Classifies each touch on a view as a tap or a swipe by the distance between ACTION_DOWN and
 * ACTION_UP, then calls onClick or onSwipe. Down also stops the parent from intercepting the
 * gesture, and cancel lifts that again.
 */
package com.zalrilio.android.home.presentation.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class OnSwipeTouchListener(
    private val onClick: () -> Unit,
    private val onSwipe: () -> Unit,
) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = when (event?.action) {
        MotionEvent.ACTION_DOWN -> {
            downX = event.x
            downY = event.y
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            true
        }

        MotionEvent.ACTION_UP -> {
            v?.performClick()
            val upX = event.x
            val upY = event.y
            val deltaX = upX - downX
            val deltaY = upY - downY

            // Under 60 px on both axes counts as a tap, so a move of 30 by 70 is a swipe.
            // performClick runs first on every release.
            if (abs(deltaX) < SWIPE_SLOP && abs(deltaY) < SWIPE_SLOP) {
                onClick()
            } else {
                onSwipe()
            }
            true
        }

        MotionEvent.ACTION_CANCEL -> {
            v?.parent?.requestDisallowInterceptTouchEvent(false)
            true
        }

        else -> false
    }

    companion object {
        private const val SWIPE_SLOP = 60f
    }
}
