/*
 * Always supplies 1f, regardless of drag or animation state.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

internal object SlideTextFractionTwo : () -> Float {
    override fun invoke(): Float = 1f
}
