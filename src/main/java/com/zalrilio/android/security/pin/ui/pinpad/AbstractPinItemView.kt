/*
 * A base view for one pad key that holds the value it reports and a press animation. Assigning
 * itemClickListener installs a click handler that passes pin_value to the listener and then plays
 * expandIn on the clicked view. Assigning null removes the handler.
 */
package com.zalrilio.android.security.pin.ui.pinpad

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.zalrilio.android.coreui.R

abstract class AbstractPinItemView : LinearLayout {

    var itemClickListener: ((String) -> Unit)? = null
        set(value) {
            value?.let { valueBlock ->
                setOnClickListener {
                    // pin_value is read at click time, so a value set after the listener is
                    // assigned is still reported.
                    valueBlock(pin_value)
                    it.startAnimation(expandIn)
                }
            } ?: run {
                setOnClickListener(null)
            }
        }

    /**
     * A key whose value is never set reports the empty string.
     */
    var pin_value: String = ""

    var expandIn = AnimationUtils.loadAnimation(context, R.anim.d)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, attributeSetId: Int = 0) : super(
        context,
        attrs,
        attributeSetId
    )
}
