/*
 * Shows an amount input as one weighted row action whose result is the amount in cents, read
 * straight from the input field. Each text edit pushes the current value to the listener held by
 * PymesPaymentCreationRowAction, and setAmount pre-fills the field.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui.view.row

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalrilio.android.pymespaymentslink.databinding.PymesPaymentCreationAmountBinding

class PymesPaymentCreationAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PymesPaymentCreationRowAction<Long>(context, attrs, defStyleAttr) {

    private val binding: PymesPaymentCreationAmountBinding =
        PymesPaymentCreationAmountBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        // Zero width with weight 1 lets this view take the space its siblings leave free in a
        // horizontal LinearLayout.
        val params = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        ).apply {
            gravity = Gravity.END
        }
        layoutParams = params

        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Only afterTextChanged reports, so the listener reads the amount after the edit has
            // been applied.
            override fun afterTextChanged(s: Editable?) { notifyResultChanged() }
        })

        with(binding.amountInput) {
            maxDigits = 7
        }
    }

    fun setAmount(amount: Long) {
        // Zero or negative amounts are ignored, and the field keeps whatever it already shows.
        if (amount > 0) {
            binding.amountInput.amountInCents = amount
        }
    }

    override fun getResult() = binding.amountInput.amountInCents

}
