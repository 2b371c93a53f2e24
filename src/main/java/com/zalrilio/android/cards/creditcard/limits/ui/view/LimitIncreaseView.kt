/*
 * Shows a card limit before and after an increase. It inflates its binding into itself, and init
 * pads it and sets its layout params. bind then hands each amount to its own amount view.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.databinding.CreditCardLimitIncreaseViewBinding
import com.zalrilio.android.core.account.models.Currency
import com.intuit.sdp.R

class LimitIncreaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CreditCardLimitIncreaseViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Padding is the same R.dimen._8sdp on all four sides. The root takes its parent's full width and
     * wraps its content height.
     */
    init {
        // _8sdp comes from com.intuit.sdp.R, not from the app's own R.
        val padding = context.resources.getDimensionPixelSize(R.dimen._8sdp)
        binding.root.setPadding(padding, padding, padding, padding)
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Both amounts are always shown as ARS, whatever the model holds. The Int to Long widening is
     * lossless, so 150000 becomes 150000L unchanged.
     */
    fun bind(limits: LimitIncreaseModel) {
        binding.currentLimitAmount.setAmount(
            amount = limits.currentLimit.toLong(),
            currency = Currency.ARS
        )
        binding.newLimitAmount.setAmount(
            amount = limits.newLimit.toLong(),
            currency = Currency.ARS
        )
    }

}
