/*
 * Diff rules for credit scheme summaries, keyed on scheme name together with operation mode. The
 * same scheme under two modes gives two rows. A row whose other fields change is kept in place and
 * rebound, because equals then fails.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.model.MerchantCreditSchemeSummary

internal class BreakdownDiffCallback : DiffUtil.ItemCallback<MerchantCreditSchemeSummary>() {

    override fun areItemsTheSame(
        oldItem: MerchantCreditSchemeSummary,
        newItem: MerchantCreditSchemeSummary
    ): Boolean = oldItem.schemeName == newItem.schemeName && oldItem.operationMode == newItem.operationMode

    override fun areContentsTheSame(
        oldItem: MerchantCreditSchemeSummary,
        newItem: MerchantCreditSchemeSummary
    ): Boolean = oldItem == newItem
}
