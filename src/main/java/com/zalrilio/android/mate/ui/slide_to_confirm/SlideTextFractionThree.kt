/*
 * Returns a fixed 1f fraction whenever invoked, independent of any state.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

internal object SlideTextFractionThree : () -> Float {
    override fun invoke(): Float = 1f
}
