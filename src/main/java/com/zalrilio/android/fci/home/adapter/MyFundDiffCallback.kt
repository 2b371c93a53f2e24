package com.zalrilio.android.fci.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.fci.home.model.MutualFundModel

/**
 * Rows are the same item when their ids match; a row is rebound when any field changes.
 */
class MyFundDiffCallback : DiffUtil.ItemCallback<MutualFundModel>() {
    override fun areItemsTheSame(oldItem: MutualFundModel, newItem: MutualFundModel) = oldItem.detail.id == newItem.detail.id

    override fun areContentsTheSame(oldItem: MutualFundModel, newItem: MutualFundModel) = oldItem == newItem
}
