/*
 * Paged list of MEP orders: each row is bound from a MepOrderModel, and a tap on the row hands
 * that order to onOrderClick. OrderDiff tells Paging which rows are the same order and whether
 * they changed.
 */
package com.zalrilio.android.dollar_mep.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.ItemDollarMepActiveBinding
import com.zalrilio.android.dollar_mep.order.data.dto.OrderType
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel

/**
 * Pages of active MEP orders: operation, debited amount and creation date; a tap opens the order.
 */
class DollarMepOrderAdapter(
    private val onOrderClick: (MepOrderModel) -> Unit
) : PagingDataAdapter<MepOrderModel, DollarMepOrderAdapter.OrderViewHolder>(OrderDiff) {

    /**
     * Inflated against the parent without attaching, so the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(
            ItemDollarMepActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // getItem returns null for a placeholder whose page has not loaded; then bind is skipped.
        getItem(position)?.let { holder.bind(it, onOrderClick) }
    }

    class OrderViewHolder(
        private val binding: ItemDollarMepActiveBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(order: MepOrderModel, onOrderClick: (MepOrderModel) -> Unit) {
            with(binding) {
                // Every row shows the same icon; only the title depends on the order type.
                icon.setImageResource(R.drawable.ic_mep_transaction)
                // The title resource depends on the order's type, buy or sell.
                titleText.setText(
                    when (order.type) {
                        OrderType.BUY -> R.string.mep_buy_title
                        OrderType.SELL -> R.string.mep_sell_title
                    }
                )
                amountText.text = order.debitedAmount.formatCurrencyWithSymbol(order.debitedCurrency)
                // The date string is shown exactly as the model holds it.
                dateText.text = order.createdAt
                // Set on every bind, so a recycled row always reports the order it currently
                // shows.
                root.setOnClickListener { onOrderClick(order) }
            }
        }
    }

    private object OrderDiff : DiffUtil.ItemCallback<MepOrderModel>() {
        /**
         * Rows match by id, so an edited order shows as a change rather than as a removal plus an
         * insert.
         */
        override fun areItemsTheSame(oldItem: MepOrderModel, newItem: MepOrderModel) = oldItem.id == newItem.id
        /**
         * Uses the model's equals to decide whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: MepOrderModel, newItem: MepOrderModel) = oldItem == newItem
    }
}
