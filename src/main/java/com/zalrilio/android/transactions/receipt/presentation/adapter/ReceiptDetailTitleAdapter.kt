/*
 * Shows exactly one row with the title string given at construction. The title is fixed for the
 * adapter's lifetime, so showing a different title needs a new adapter.
 */
package com.zalrilio.android.transactions.receipt.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.transactions.databinding.ReceiptDetailTitleBinding
import com.zalrilio.android.transactions.receipt.presentation.holder.ReceiptDetailTitleViewHolder

class ReceiptDetailTitleAdapter(private val receiptTitle: String) :
    RecyclerView.Adapter<ReceiptDetailTitleViewHolder>() {

    override fun onBindViewHolder(holder: ReceiptDetailTitleViewHolder, position: Int) {
        holder.bindTitle(receiptTitle)
    }

    /**
     * Inflated without attaching, since RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptDetailTitleViewHolder = ReceiptDetailTitleViewHolder(
        ReceiptDetailTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * One row only, so binding ignores the position.
     */
    override fun getItemCount() = 1
}
