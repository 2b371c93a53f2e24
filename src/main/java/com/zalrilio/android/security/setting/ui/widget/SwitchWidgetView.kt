/*
 * Wraps a switch in a wrap-content frame and uses its checked flag as the widget's state; since
 * the switch ignores taps, the flag changes only through toggle or setChecked, and state just
 * reads it back.
 */
package com.zalrilio.android.security.setting.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrilio.android.security.databinding.SecuritySwitchWidgetBinding

class SwitchWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseWidgetLayout<Boolean>(context, attrs, defStyle) {

    private val binding = SecuritySwitchWidgetBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Without this, a tap on the switch would flip it apart from toggle and setChecked.
        binding.toggleSwitch.isClickable = false
    }

    override fun toggle() {
        // Inverts the current flag, so checked becomes unchecked and a second call restores it.
        binding.toggleSwitch.isChecked = binding.toggleSwitch.isChecked.not()
    }

    fun setChecked(isChecked: Boolean) {
        binding.toggleSwitch.isChecked = isChecked
    }

    // The switch itself holds the state; setting it through this property is ignored.
    override var state: Boolean?
        get() = binding.toggleSwitch.isChecked
        set(_) {}
}
