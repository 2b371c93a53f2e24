/*
 * Shows FundItem values as item_fund rows in a RecyclerView, and ListAdapter with FundDiffCallback
 * handles list updates. onCreateViewHolder inflates a row and wraps it in a FundHolder.
 * onBindViewHolder looks up the item at that position and passes it, with the click callback, to
 * FundHolder.bind. bind fills the row's views from the item's fund detail and sets up the click.
 */
package com.zalrilio.android.fci.fundlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.ItemFundBinding
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.fundlist.model.FundItem

/**
 * Adapter to display mutual fund related data.
 *
 * @param onItemClick returns the [FundDetail] associated with the UI component that
 * was clicked
 */
internal class FundAdapter(
        private val onItemClick: (FundDetail) -> Unit
) : ListAdapter<FundItem, FundAdapter.FundHolder>(FundDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, while the
        // parent still resolves the row's layout params.
        val itemView = layoutInflater.inflate(R.layout.item_fund, parent, false)
        return FundHolder(itemView)
    }

    override fun onBindViewHolder(holder: FundHolder, position: Int) {
        val fund = getItem(position)
        holder.bind(fund, onItemClick)
    }

    class FundHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemFundBinding.bind(itemView)
        /**
         * Each bind replaces the click listener, so a recycled holder reports the detail of the
         * item it now shows, not one it showed before.
         */
        fun bind(item: FundItem, onItemClick: (FundDetail) -> Unit) = with(binding) {
            root.setOnClickListener {
                onItemClick(item.fund.detail)
            }
            fourthText.text = item.fund.detail.alias
            photoView.setImageFromUrl(item.fund.detail.iconUrl)
            thirdText.setText(item.fund.detail.rent.title)
            firstText.text = item.fund.detail.investorProfileType.icon
            secondText.text = secondText.context.getString(
                    R.string.fund_redemption_days, item.fund.detail.redemptionDelayDays
            )
            secondText.contentDescription = itemView.context.getString(R.string.fund_redemption_days_description, item.fund.detail.redemptionDelayDays)
        }
    }
}
