/*
 * Diff rules for the history home list, which mixes title items and box items. Identity is checked
 * only within one kind, and contents are compared with equals.
 */
package com.zalrilio.android.patear.ui.history.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeBoxItem
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeItem
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeTitleItem

class PatearHistoryDiffUtilCallback : DiffUtil.ItemCallback<PatearHistoryHomeItem>() {
    /**
     * Items of different kinds never match, so a title replaced by a box at the same position
     * counts as a removal plus an insertion. Any other item type also falls to else and is never
     * the same as anything, itself included.
     */
    override fun areItemsTheSame(oldItem: PatearHistoryHomeItem, newItem: PatearHistoryHomeItem) =
        when {
            // Titles are identified by their text alone, so renaming a title replaces its row.
            oldItem is PatearHistoryHomeTitleItem && newItem is PatearHistoryHomeTitleItem ->
                oldItem.title == newItem.title
            // A period that appears both as to pay and as not to pay gives two distinct boxes.
            oldItem is PatearHistoryHomeBoxItem && newItem is PatearHistoryHomeBoxItem ->
                oldItem.period == newItem.period && oldItem.isToPay == newItem.isToPay
            else -> false
        }

    override fun areContentsTheSame(oldItem: PatearHistoryHomeItem, newItem: PatearHistoryHomeItem) =
        oldItem == newItem
}
