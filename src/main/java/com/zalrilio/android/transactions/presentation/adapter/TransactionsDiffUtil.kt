package com.zalrilio.android.transactions.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class TransactionsDiffUtil : DiffUtil.ItemCallback<TransactionModel>() {
    /**
     * Rows are matched by id alone, so an item keeps its row even when any other field changes.
     */
    override fun areItemsTheSame(oldItem: TransactionModel, newItem: TransactionModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only these seven fields are compared. A change to any other field of the model does not
     * rebind the row.
     */
    override fun areContentsTheSame(oldItem: TransactionModel, newItem: TransactionModel): Boolean {
        return (oldItem.amount == newItem.amount &&
                oldItem.playableStatus == newItem.playableStatus &&
                oldItem.reaction == newItem.reaction &&
                oldItem.check == newItem.check &&
                oldItem.label == newItem.label &&
                oldItem.imageModel == newItem.imageModel &&
                oldItem.title == newItem.title)
    }
}
