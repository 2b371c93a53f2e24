package com.zalrilio.android.fci.investment.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.fci.investment.data.dto.FundInvestDetail

/**
 * Rows are the same item when their ids match; a row is rebound when any field changes.
 */
class InvestmentResumeDiffCallback : DiffUtil.ItemCallback<FundInvestDetail>() {
    override fun areItemsTheSame(oldItem: FundInvestDetail, newItem: FundInvestDetail) = oldItem.fundDetail.id == newItem.fundDetail.id

    override fun areContentsTheSame(oldItem: FundInvestDetail, newItem: FundInvestDetail) = oldItem == newItem
}
