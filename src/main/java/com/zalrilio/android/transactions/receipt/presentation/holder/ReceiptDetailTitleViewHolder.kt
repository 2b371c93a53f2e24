/*
 * Holds a single title row of the receipt list and sets the given string directly as its text,
 * with no resource lookup.
 */
package com.zalrilio.android.transactions.receipt.presentation.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.transactions.databinding.ReceiptDetailTitleBinding

class ReceiptDetailTitleViewHolder(private val binding: ReceiptDetailTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTitle(receiptTitle: String) {
        binding.titleText.text = receiptTitle
    }
}
