/*
 * A LinearLayout that inflates a title, a subtitle and a toggle. It reads their texts, the
 * starting checked state and two colors from XML attributes. When the toggle flips, one text takes
 * the active color and the other the fixed L0 color, and active records the new state. Without
 * attrs, none of this is read and no listener is attached.
 */
package com.zalrilio.android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.R.string
import com.zalrilio.android.R.styleable
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.databinding.YesNoSwitchBinding

class YesNoSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: YesNoSwitchBinding
    var active = false
    /**
     * Overwritten from attributes in init; the toggle listener uses the value read in init, so
     * assigning this field later does not change the text colors.
     */
    var activeColor = context.getColor(color.y)
    var inactiveColor = context.getColor(color.L0)

    init {
        // attachToRoot is true, so the inflated views become children of this view.
        binding = YesNoSwitchBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.a, 0, 0)

            // Each lookup falls back to a default string resource when the attribute is absent.
            val title = resources.getText(typedArray.getResourceId(styleable.a_c, string.q))
            val subtitle =
                resources.getText(typedArray.getResourceId(styleable.a_e, string.h))

            val isActive = typedArray.getBoolean(styleable.a_f, false)

            val activeColor = typedArray.getColor(styleable.a_b, context.getColor(color.y))
            val inactiveColor = typedArray.getColor(styleable.a_d, context.getColor(color.L0))

            binding.titleText.text = title
            binding.subtitleText.text = subtitle
            // This is set before the listener is attached, so the starting state does not call
            // updateTextColors, and the texts keep the colors the layout gives them.
            binding.toggle.isChecked = isActive
            active = isActive
            this.activeColor = activeColor
            this.inactiveColor = inactiveColor

            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                this.updateTextColors(
                    activeColor,
                    context,
                    isChecked
                )
            }

            // Called after every value has been read; the typed array must not be used past this
            // point.
            typedArray.recycle()
        }
    }

    /**
     * Highlights the subtitle when checked and the title when unchecked, gives the other text L0,
     * and then stores the state in active.
     */
    private fun updateTextColors(
        activeColor: Int,
        context: Context,
        isChecked: Boolean
    ) {
        if (isChecked) {
            binding.subtitleText.setTextColor(activeColor)
            binding.titleText.setTextColor(context.getColor(color.L0))
        } else {
            binding.titleText.setTextColor(activeColor)
            binding.subtitleText.setTextColor(context.getColor(color.L0))
        }
        active = isChecked
    }
}
