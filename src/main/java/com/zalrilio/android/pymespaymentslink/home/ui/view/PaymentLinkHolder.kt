/*
 * A RecyclerView holder that fills one payment-link row. It styles a status chip from the status's
 * title and color ids, shows the price as currency, and shows the description. It adds a line with
 * the installment count for credit links or a single-payment text otherwise. A tap anywhere on the
 * row hands the link to the caller.
 */
package com.zalrilio.android.pymespaymentslink.home.ui.view

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.databinding.ItemPaymentLinkBinding
import com.zalrilio.android.pymespaymentslink.home.model.DataItem
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import com.zalrilio.android.pymespaymentslink.home.model.PaymentMethod

class PaymentLinkHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemPaymentLinkBinding.bind(view)

    /**
     * Inside with(itemView), context and setOnClickListener refer to the row root. Rebinding a
     * recycled row replaces the previous listener.
     */
    fun bindItem(paymentLinkItem: DataItem.PaymentLinkItem, onClick: (PaymentLink) -> Unit) = with(itemView) {
        val paymentLink = paymentLinkItem.paymentLink
        binding.status.apply {
            setText(paymentLink.status.title)
            setTextColor(context.getColorCompat(paymentLink.status.textColor))
            backgroundTintList = ColorStateList.valueOf(context.getColorCompat(paymentLink.status.backgroundColor))
        }
        binding.title.text = paymentLink.price.formatCurrencyWithSymbol()
        binding.description.text = paymentLink.description

        // For credit links, only the first payment option's installments are shown. first() throws
        // if paymentOptions is empty.
        if (paymentLink.paymentMethod == PaymentMethod.CREDIT) {
            binding.date.text =
                context.getString(R.string.payment_link_installments, paymentLink.paymentOptions.first().getInstallments())
        } else {
            binding.date.text = context.getString(R.string.payment_link_one_payment)
        }

        // The listener captures this bind's paymentLink, so a recycled row reports its current
        // item.
        setOnClickListener { onClick.invoke(paymentLink) }
    }
}
