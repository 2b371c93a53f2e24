/*
 * Diff rules for debt rows: two rows are the same item when both payment date and type match, and
 * a matched row is rebound whenever equals reports any difference.
 */
package com.zalrilio.android.patear.ui.debts.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.patear.data.dto.PatearDebtsDto

class PatearDebtDiffUtilCallback : DiffUtil.ItemCallback<PatearDebtsDto>() {
    override fun areItemsTheSame(oldItem: PatearDebtsDto, newItem: PatearDebtsDto) =
        oldItem.paymentDate == newItem.paymentDate && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: PatearDebtsDto, newItem: PatearDebtsDto) =
        oldItem == newItem
}
