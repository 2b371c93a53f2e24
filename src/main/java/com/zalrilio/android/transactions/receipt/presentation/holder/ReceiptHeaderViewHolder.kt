/*
 * Fills the receipt header from a ReceiptHeader, resolving two of its fields as string resource
 * ids through the view's context and showing name, date and amount as given.
 */
package com.zalrilio.android.transactions.receipt.presentation.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.transactions.databinding.ReceiptHeaderBinding
import com.zalrilio.android.transactions.receipt.domain.ReceiptHeader

class ReceiptHeaderViewHolder(private val binding: ReceiptHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindReceiptHeader(receiptHeader: ReceiptHeader) {
        binding.apply {

            val context = referenceText.context
            referenceText.text = context.getString(receiptHeader.moneyTransferTitle)
            feeText.text = receiptHeader.name
            dateText.text = receiptHeader.date
            amountText.text = receiptHeader.amount
            // The status message sits in an included layout, reached through
            // transferStatusBinding.
            transferStatusBinding.messageView.text = context.getString(receiptHeader.successfulTransferMessage)
        }
    }
}
