/*
 * Shows one installment option as a vertical pair of texts: a title line and an installment-count
 * line worded by the locale's plural rules. It is built in code and filled through its two
 * properties, whose getters return whatever text is currently displayed.
 */
package com.zalrilio.android.pymespaymentslink.detail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.databinding.PymesPaymentDetailInterestViewBinding

internal class PymesPaymentDetailInterestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized before the init block runs, and passing this as the parent places the layout's
     * views inside this view.
     */
    private val binding = PymesPaymentDetailInterestViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Full width with weight 1 applies when a LinearLayout parent adds this view without its
        // own params, as the interests list does.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1.0f
        )
        val topBottomPadding = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._13sdp)
        val sidePadding = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp)
        // Bottom padding is zero, so stacked rows are separated only by each row's top padding.
        setPadding(sidePadding, topBottomPadding, sidePadding, 0)
    }

    var title: String
        get() = binding.interestAmountText.text.toString()
        set(value) {
            binding.interestAmountText.text = value
        }

    /**
     * The value must parse as an Int: "3" picks the plural form for 3, while non-numeric text
     * makes toInt throw NumberFormatException. The getter returns the formatted text, not the
     * count that was set.
     */
    var installments: String
        get() = binding.interestRateText.text.toString()
        set(value) {
            // The value is the installment count, used both to pick the plural form and as its argument
            val installments = context.resources.getQuantityString(R.plurals.installments_count, value.toInt(), value.toInt())
            binding.interestRateText.text = installments
        }

    companion object
}
