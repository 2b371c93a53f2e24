/*
 * Turns raw touch events into hold start and release callbacks. While a finger is down, the parent
 * is asked not to intercept, so a scrolling container cannot steal the gesture. Only a real lift
 * counts as a click.
 */
package com.zalrilio.android.deals.ui.views

import android.view.MotionEvent
import android.view.View
import com.zalrilio.android.deals.ui.views.interfaces.IOnHoldListener

class OnHoldListener(private val listener: IOnHoldListener) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                listener.onHoldStarted()
                // Without this the parent could take over the gesture mid-hold, and the release
                // would arrive as a cancel.
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                true
            }
            MotionEvent.ACTION_UP -> {
                listener.onHoldReleased()
                v?.parent?.requestDisallowInterceptTouchEvent(false)
                // Called so that click listeners and accessibility services still see a click.
                v?.performClick()
                true
            }
            // A cancelled gesture still ends the hold but sends no click.
            MotionEvent.ACTION_CANCEL -> {
                listener.onHoldReleased()
                v?.parent?.requestDisallowInterceptTouchEvent(false)
                true
            }
            else -> false
        }
    }

}
