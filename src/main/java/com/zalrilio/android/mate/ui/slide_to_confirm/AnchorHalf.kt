/*
 * Halves its input on each call, e.g. 200f becomes 100f.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

internal object AnchorHalf : (Float) -> Float {
    override fun invoke(value: Float): Float = value * 0.5f
}
