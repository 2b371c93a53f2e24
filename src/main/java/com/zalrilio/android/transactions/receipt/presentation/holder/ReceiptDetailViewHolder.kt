/*
 * Hosts a nested list inside the receipt view, and bindItemAdapter attaches the supplied
 * ReceiptDetailItemAdapter to that list, which then supplies its rows.
 */
package com.zalrilio.android.transactions.receipt.presentation.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.transactions.databinding.ReceiptDetailBinding
import com.zalrilio.android.transactions.receipt.presentation.adapter.ReceiptDetailItemAdapter

class ReceiptDetailViewHolder(private val binding: ReceiptDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindItemAdapter(receiptDetailItemAdapter: ReceiptDetailItemAdapter) {
        binding.itemList.adapter = receiptDetailItemAdapter
    }

}
