/*
 * Shows a title, a subtitle and a check icon as a selectable row, filled from XML attributes when
 * inflated from a layout. Callers drive the selection with setState and read it back through
 * isChecked; the view's code sets no touch handling of its own.
 */
package com.zalrilio.android.cards.creditcard.settings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.CheckItemViewBinding
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.view.util.fadeIn
import com.zalrilio.android.coreui.view.util.fadeOut

class CheckItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: CheckItemViewBinding =
        CheckItemViewBinding.inflate(LayoutInflater.from(context), this)
    private var checked = false
    val isChecked: Boolean
        get() = checked

    init {
        rootView.setBackgroundResource(R.color.check_item_background)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckItemView, 0, 0)
            // A missing attribute falls back to the core empty string resource, so an absent title
            // or subtitle shows as empty text.
            binding.subtitleText.text =
                resources.getText(
                    typedArray.getResourceId(
                        R.styleable.CheckItemView_subtitle,
                        com.zalrilio.android.core.R.string.empty
                    )
                )
            binding.titleText.text =
                resources.getText(
                    typedArray.getResourceId(
                        R.styleable.CheckItemView_title,
                        com.zalrilio.android.core.R.string.empty
                    )
                )
            // Recycling returns the typed array to the system, so it has to come after both reads.
            typedArray.recycle()
        }
    }

    fun setState(isSelected: Boolean) {
        binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelected) com.zalrilio.android.coreui.R.color.selected_text
                else com.zalrilio.android.coreui.R.color.unselected_text
            )
        )

        // The subtitle colour is set on every call, but the icon fades only when the state
        // changes, so repeating the same value does not replay the animation.
        if (this.checked == isSelected) return
        this.checked = isSelected

        binding.iconImage.run { if (isSelected) fadeIn() else fadeOut() }
    }
}
