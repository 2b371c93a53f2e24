/*
 * Supplies a constant fraction of 1f on every call.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

internal object SlideTextFractionOne : () -> Float {
    override fun invoke(): Float = 1f
}
