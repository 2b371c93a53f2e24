/*
 * The adapter is driven only by submitList: it inflates warning_holder_item for each holder, binds
 * the item at the position, and lets the nested callback decide which rows changed. Rows are
 * matched by title, and equality decides whether a matched row is rebound.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.models.WarningModel
import com.zalrilio.android.contacts.ui.holder.WarningViewHolder

/**
 * Transfer warnings shown above the contact sections; contents change only through submitList.
 */
class WarningAdapter : ListAdapter<WarningModel, WarningViewHolder>(WarningDiffCallback) {

    /**
     * Inflation ignores viewType, since every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningViewHolder =
        WarningViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.warning_holder_item, parent, false)
        )

    override fun onBindViewHolder(holder: WarningViewHolder, position: Int) {
        // getItem reads from the list last submitted, which may differ from an earlier list while
        // a diff runs.
        holder.bind(getItem(position))
    }

    /**
     * Warnings match by title, so a warning whose title changes counts as one removed and one
     * inserted, not an update.
     */
    private object WarningDiffCallback : DiffUtil.ItemCallback<WarningModel>() {
        override fun areItemsTheSame(oldItem: WarningModel, newItem: WarningModel) =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: WarningModel, newItem: WarningModel) =
            oldItem == newItem
    }
}
