/*
 * Binds MutualFundModel entries to rows inflated from item_my_fund. ListAdapter keeps the current
 * list and uses MyFundDiffCallback to decide which rows change. Each bind passes the item and the
 * click callback to MyFundHolder, which fills the amount, percentage, name and icon views through
 * the view binding.
 */
package com.zalrilio.android.fci.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.ItemMyFundBinding
import com.zalrilio.android.fci.home.model.MutualFundModel

class MyFundAdapter(
    private val onItemClick: (item: MutualFundModel) -> Unit
) :
    ListAdapter<MutualFundModel, MyFundAdapter.MyFundHolder>(
        MyFundDiffCallback()
    ) {
    override fun onBindViewHolder(holder: MyFundHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFundHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_fund, parent, false)
        return MyFundHolder(view)
    }

    class MyFundHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Created once per holder from its inflated view, then reused on every rebind as rows are
         * recycled.
         */
        private val binding = ItemMyFundBinding.bind(itemView)

        fun bind(item: MutualFundModel, onItemClick: (item: MutualFundModel) -> Unit) {
            // Set again on each bind so a recycled row reports the item it currently shows rather
            // than an earlier one.
            binding.root.setOnClickListener { onItemClick(item) }

            // Hidden balance mode follows the item's isHiddenBalanceOn flag, and the total amount
            // is shown without a sign.
            binding.amountText.setAmountWithColorOrHideBalanceMode(
                amount = item.balance.total.amount,
                currency = item.balance.total.currency,
                shouldShowSign = false,
                activateHiddenBalanceMode = item.isHiddenBalanceOn,
            )

            binding.amountText.setBackground(0)
            binding.percentageText.setPercentage(percentage = item.detail.percentage)
            binding.percentageText.setBackground(percentage = item.detail.percentage)

            binding.secondText.text = item.detail.name

            // hidden when both amounts are equal
            binding.firstText.isVisible = (item.balance.total != item.balance.estimated)

            binding.photoView.setImageFromUrl(url = item.detail.iconUrl)
        }
    }
}
