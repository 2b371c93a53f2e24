/*
 * Draws one row of the limits list by inflating its own binding into itself. bind fills the texts,
 * the value colour and a formatted currency amount from a CreditCardLimitsRowModel. The divider is
 * set apart from bind, through setDividerVisible.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zalrilio.android.cards.creditcard.limits.ui.model.CreditCardLimitsRowModel
import com.zalrilio.android.cards.databinding.CreditCardLimitsRowViewBinding
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol

class CreditCardLimitsRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CreditCardLimitsRowViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * title, description and color are resource ids resolved against this view's context. If
     * amount is a String, toLong throws NumberFormatException on text that is not a whole number.
     */
    fun bind(item: CreditCardLimitsRowModel) {
        binding.valueText.text = context.getString(item.title)
        binding.valueText.setTextColor(context.getColorStateList(item.color))
        binding.titleText.text = context.getString(item.description)
        // The amount arrives as a numeric string
        binding.captionText.text = item.amount.toLong().formatCurrencyWithSpacedSymbol()
    }

    /**
     * bind never touches the divider, so its visibility stays the same across rebinds until this
     * is called again.
     */
    fun setDividerVisible(isVisible: Boolean) {
        binding.divider.isVisible = isVisible
    }
}
