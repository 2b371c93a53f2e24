/*
 * Shows one installment option as an installment count, an interest percentage and a total, with a
 * seek bar for choosing the interest. Callers set amount and then call bindPaymentOption. Moving
 * the bar recomputes the total from amount and writes the chosen percentage back into
 * paymentOption, which callers read afterward.
 */
package com.zalrilio.android.pymespaymentslink.installment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.databinding.ViewInstallmentBinding
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel

class InstallmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Base for the total. It is read whenever the bar moves, so set it before binding.
     */
    var amount: Long = 0
    /**
     * Replaced by a copy on every bar change, so readers get the latest interest. The listener
     * needs it bound before the bar moves.
     */
    lateinit var paymentOption: PymesPaymentIntallmentModel
    private lateinit var binding: ViewInstallmentBinding

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context)
        binding = ViewInstallmentBinding.inflate(view, this, true)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Adds progress percent using integer division: amount 999 at 5 gives 999 + 4995/100 =
            // 1048.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Amount plus the selected interest percentage
                val total = amount + amount * progress / 100
                with(binding) {
                    totalText.text = resources.getString(R.string.interest_rate_percentage, progress)
                    installmentsText.text =
                        resources.getString(R.string.installment_amount, total.toString())
                }
                paymentOption = paymentOption.copy(interests = progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun bindPaymentOption(paymentOption: PymesPaymentIntallmentModel) {
        this.paymentOption = paymentOption
        with(binding) {
            amountText.text =
                resources.getQuantityString(
                    R.plurals.installments_quantity,
                    paymentOption.getInstallments(),
                    paymentOption.getInstallments()
                )
            totalText.text = resources.getString(R.string.interest_rate_percentage, paymentOption.getInterests())
            installmentsText.text = resources.getString(R.string.installment_amount, amount.toString())
            // Setting progress fires the listener when the value changes, which overwrites the
            // base amount just shown with the interest total.
            seekBar.progress = paymentOption.getInterests()
            // With a single installment the bar is hidden, so the bound interest cannot be changed
            // here.
            if (paymentOption.getInstallments() == 1) {
                seekBar.hide()
            }
        }
    }

    companion object
}
