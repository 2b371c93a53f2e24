/*
 * Lets DiffUtil pair old and new statements by id, then uses equals to decide whether a paired
 * statement changed.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.model.HistoricalStatementModel

class HistoricalSummariesDiffUtilCallback : DiffUtil.ItemCallback<HistoricalStatementModel>() {
    override fun areItemsTheSame(
        oldItem: HistoricalStatementModel,
        newItem: HistoricalStatementModel,
    ): Boolean = oldItem.id == newItem.id

    /**
     * DiffUtil calls this only for pairs already matched by id.
     */
    override fun areContentsTheSame(
        oldItem: HistoricalStatementModel,
        newItem: HistoricalStatementModel,
    ): Boolean = oldItem == newItem
}
