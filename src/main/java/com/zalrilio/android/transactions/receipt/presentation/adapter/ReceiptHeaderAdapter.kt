/*
 * Shows exactly one row with the ReceiptHeader given at construction. Every bind pushes that same
 * header into the holder, so a changed header needs a new adapter.
 */
package com.zalrilio.android.transactions.receipt.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.transactions.databinding.ReceiptHeaderBinding
import com.zalrilio.android.transactions.receipt.domain.ReceiptHeader
import com.zalrilio.android.transactions.receipt.presentation.holder.ReceiptHeaderViewHolder

class ReceiptHeaderAdapter(private val receiptHeader: ReceiptHeader) :
    RecyclerView.Adapter<ReceiptHeaderViewHolder>() {

    override fun onBindViewHolder(holder: ReceiptHeaderViewHolder, position: Int) {
        holder.bindReceiptHeader(receiptHeader)
    }

    /**
     * The parent is passed only for layout params; attachToParent stays false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptHeaderViewHolder {
        val binding = ReceiptHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReceiptHeaderViewHolder(binding)
    }

    /**
     * Fixed at one row, so onBindViewHolder does not use its position argument.
     */
    override fun getItemCount() = 1
}
