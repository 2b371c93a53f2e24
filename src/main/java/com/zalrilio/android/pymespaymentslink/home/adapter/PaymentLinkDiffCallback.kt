/*
 * Diff rules for payment link items. Items with equal labels count as the same item, so labels act
 * as keys within a list, and equals decides whether a matched item is redrawn.
 */
package com.zalrilio.android.pymespaymentslink.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.pymespaymentslink.home.model.DataItem

class PaymentLinkDiffCallback : DiffUtil.ItemCallback<DataItem>() {

    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean =
        oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean =
        oldItem == newItem
}
