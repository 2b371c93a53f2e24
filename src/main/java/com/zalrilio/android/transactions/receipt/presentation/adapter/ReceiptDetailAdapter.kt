/*
 * Shows a single row that hosts a nested item adapter. Every bind hands the same
 * ReceiptDetailItemAdapter to the holder, so that adapter owns the nested list's data and this one
 * only provides the frame around it.
 */
package com.zalrilio.android.transactions.receipt.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.transactions.databinding.ReceiptDetailBinding
import com.zalrilio.android.transactions.receipt.presentation.holder.ReceiptDetailViewHolder

class ReceiptDetailAdapter(private val receiptDetailItemAdapter: ReceiptDetailItemAdapter) :
    RecyclerView.Adapter<ReceiptDetailViewHolder>() {

    override fun onBindViewHolder(holder: ReceiptDetailViewHolder, position: Int) {
        holder.bindItemAdapter(receiptDetailItemAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptDetailViewHolder {
        // Passing the parent but not attaching lets the row take its layout params from the
        // RecyclerView, which attaches it itself.
        val binding = ReceiptDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReceiptDetailViewHolder(binding)
    }

    /**
     * Always one row, so the position passed to onBindViewHolder is never used.
     */
    override fun getItemCount() = 1
}
