/*
 * Shows a list of mutual fund orders in a RecyclerView, with one row for each order, and reports
 * row taps to the caller. A new list goes in through submitList, and InProgressOrdersDiffCallback
 * decides which rows change. onCreateViewHolder inflates item_pending_order, and onBindViewHolder
 * passes the item at that position, plus the constructor's click callback, to the holder's bind.
 * bind sets the status text, colour and icon by order status, and falls back to an icon picked by
 * order type for orders that are not SCHEDULED. It then fills the type label, the fund alias and
 * the formatted amount.
 */
package com.zalrilio.android.fci.inprogressorders.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.ItemPendingOrderBinding
import com.zalrilio.android.fci.home.data.dto.OrderStatus
import com.zalrilio.android.fci.home.data.dto.OrderType
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersModel

/**
 * onItemClick receives the whole order model of the row that was tapped.
 */
class InProgressOrdersAdapter(private val onItemClick: (MutualFundsOrdersModel) -> Unit) :
    ListAdapter<MutualFundsOrdersModel, InProgressOrdersAdapter.PendingOrdersHolder>(
        InProgressOrdersDiffCallback(),
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingOrdersHolder {
        return PendingOrdersHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pending_order, parent, false),
        )
    }

    override fun onBindViewHolder(holder: PendingOrdersHolder, position: Int) {
        // getItem reads from the list most recently submitted, so the position always refers to
        // that list.
        holder.bind(getItem(position), onItemClick)
    }

    class PendingOrdersHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once for each holder from its inflated row and is reused on every
         * later bind.
         */
        private val binding = ItemPendingOrderBinding.bind(itemView)

        /**
         * Holders are recycled between items, so each branch must overwrite every value that an
         * earlier item may have set.
         */
        fun bind(
            item: MutualFundsOrdersModel,
            onItemClick: (MutualFundsOrdersModel) -> Unit,
        ) {
            binding.secondText.text = item.fundAlias
            item.status.let { status ->
                when (status) {
                    // A scheduled order takes its title, colour and icon from the status. The
                    // order type still fills thirdText further down.
                    OrderStatus.SCHEDULED -> {
                        binding.fourthText.text = binding.root.context.getString(status.title)
                        binding.fourthText.setTextColor(
                            binding.root.context.getColor(status.color,
                            ),
                        )
                        binding.iconView.setImageResource(status.icon)
                    }

                    else -> {
                        // Clearing the text and using the default colour undoes what a SCHEDULED
                        // item may have left in this recycled row.
                        binding.fourthText.text = ""
                        binding.fourthText.setTextColor(
                            binding.root.context.getColor(com.zalrilio.android.coreui.R.color.status_default_text,
                            ),
                        )
                        // The icon is set here only for the three listed types; for a null or
                        // other type the icon is cleared.
                        binding.iconView.setImageDrawable(null)
                        item.type?.let { type ->
                            when (type) {
                                OrderType.REDEMPTION -> binding.iconView.setImageResource(
                                    OrderType.REDEMPTION.icon,
                                )

                                OrderType.TOTAL_REDEMPTION -> binding.iconView.setImageResource(
                                    OrderType.TOTAL_REDEMPTION.icon,
                                )

                                OrderType.SUBSCRIPTION -> binding.iconView.setImageResource(
                                    OrderType.SUBSCRIPTION.icon,
                                )

                                else -> {}
                            }
                        }
                    }
                }
            }
            // With a null type, thirdText is left empty.
            binding.thirdText.text = ""
            item.type?.let { type ->
                binding.thirdText.text = binding.root.context.getString(type.title)
                binding.thirdText.setTextColor(binding.root.context.getColor(type.color))
            }
            // If amount or its inner amount is null, no formatting happens and the text is set to
            // null.
            binding.firstText.text = item.amount?.amount?.formatCurrencyWithSymbol()
            // The listener is replaced on every bind, so it always captures the item now shown in
            // this row.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }
}
