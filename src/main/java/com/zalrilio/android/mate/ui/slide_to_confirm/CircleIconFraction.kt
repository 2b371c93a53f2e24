/*
 * Supplies a constant fraction of 1f, ignoring all state and input.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

internal object CircleIconFraction : () -> Float {
    override fun invoke(): Float = 1f
}
