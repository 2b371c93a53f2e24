package com.zalrilio.android.fci.inprogressorders.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersModel

/**
 * Rows are the same item when their ids match; a row is rebound when any field changes.
 */
class InProgressOrdersDiffCallback : DiffUtil.ItemCallback<MutualFundsOrdersModel>() {
    override fun areItemsTheSame(oldItem: MutualFundsOrdersModel, newItem: MutualFundsOrdersModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MutualFundsOrdersModel, newItem: MutualFundsOrdersModel) = oldItem == newItem
}
