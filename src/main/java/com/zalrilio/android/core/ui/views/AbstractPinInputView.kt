/*
 * Base for PIN entry rows. When the view is attached to a window, the subclass first builds its
 * views and then binds its listeners. setCurrentValue sends each incoming key to either resetValue
 * or setValue.
 */
package com.zalrilio.android.core.ui.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zalrilio.android.coreui.R

abstract class AbstractPinInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0): LinearLayout(context, attrs, defStyle, defStyleRes) {
    abstract fun resetValue()
    abstract fun setValue(value: String)
    abstract fun setupViews()
    abstract fun bindListeners()


    protected var textChangeListener: TextWatcher? = null
    private val defaultValue = context.getString(R.string.pinpad_delete_key)
    var listener: PINInputViewFocusListener? = null

    /**
     * This runs on every attach, so setupViews and bindListeners run again if the view is detached
     * and reattached. Views are always set up before listeners are bound.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupViews()
        bindListeners()
    }

    // The default value resets the input instead of being shown
    fun setCurrentValue(value: String) {
        if(value == defaultValue) {
            resetValue()
        } else {
            setValue(value)
        }
    }
}
