/*
 * Callback that does nothing when invoked and returns Unit.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

internal object SlideToConfirmNoOp : () -> Unit {
    override fun invoke() = Unit
}
