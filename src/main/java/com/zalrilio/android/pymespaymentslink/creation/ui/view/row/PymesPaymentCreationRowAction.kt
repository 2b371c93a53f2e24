/*
 * Base for row views that produce a value of type T. Subclasses supply getResult and call
 * notifyResultChanged.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui.view.row

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class PymesPaymentCreationRowAction<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr){
    private var listener: ((T) -> Unit)? = null

    abstract fun getResult() : T

    fun notifyResultChanged() {
        // Does nothing until setListener is called; a later setListener replaces the earlier
        // listener.
        listener?.invoke(getResult())
    }

    fun setListener(action: ((T) -> Unit)) {
        listener = action
    }
}
