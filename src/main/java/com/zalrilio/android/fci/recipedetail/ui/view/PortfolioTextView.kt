/*
 * Shows one fund's share as a single coloured line: the formatted percentage, a space, then the
 * fund's risk title. bind colours the text and its first relative compound drawable with the risk
 * color before it writes the text.
 */
package com.zalrilio.android.fci.recipedetail.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.extensions.appendColoredString
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.fci.R.string
import com.zalrilio.android.fci.databinding.ViewPortfolioTextviewBinding
import com.zalrilio.android.fci.recipedetail.data.dto.RecipeDetail

class PortfolioTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: ViewPortfolioTextviewBinding = ViewPortfolioTextviewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * title is a string resource id, and percentage is formatted into the portfolio percentage
     * string.
     */
    private fun showPercentage(title: Int, percentage: Int) {
        binding.textView.text = SpannableStringBuilder().appendColoredString(
            context,
            color.text_primary,
            context.getString(string.fci_portfolio_percentage, percentage)
        ).appendSpace().appendColorResText(context, color.text_primary, title)
    }

    fun bind(detail: RecipeDetail) {
        binding.textView.setTextColor(context.getColorCompat(detail.mutualFund.risk.color))
        // The first relative compound drawable is the start one, and it is null when none is set,
        // so then no tint is applied.
        binding.textView.compoundDrawablesRelative.firstOrNull()?.setTint(context.getColorCompat(detail.mutualFund.risk.color))
        showPercentage(detail.mutualFund.risk.title, detail.participationPercentage)
    }
}
