package com.zalrilio.android.fci.fundlist.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.fci.fundlist.model.FundItem

/**
 * Rows are the same item when their ids match; a row is rebound when any field changes.
 */
class FundDiffCallback : DiffUtil.ItemCallback<FundItem>() {
    override fun areItemsTheSame(oldItem: FundItem, newItem: FundItem) = oldItem.fund.detail.id == newItem.fund.detail.id

    override fun areContentsTheSame(oldItem: FundItem, newItem: FundItem) = oldItem == newItem
}
