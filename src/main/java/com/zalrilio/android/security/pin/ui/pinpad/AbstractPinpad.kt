/*
 * A base pad layout that hands one shared key-press callback to every key view that its subclass
 * lists.
 */
package com.zalrilio.android.security.pin.ui.pinpad

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class AbstractPinpad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The callback is copied into each item once, at assignment. A null assignment changes
     * nothing, so the keys keep their earlier handlers.
     */
    var onPinItemClickListener: ((String) -> Unit)? = null
        set(value) {
            value?.let { valueBlock ->
                getListOfItems().forEach {
                    it.itemClickListener = valueBlock
                }
            }
        }

    abstract fun getListOfItems(): List<AbstractPinItemView>
}
