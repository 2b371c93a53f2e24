/*
 * Shows a list of MerchantCreditSchemeSummary rows in a RecyclerView. ListAdapter holds the
 * current list and uses BreakdownDiffCallback to compare items. onCreateViewHolder inflates one
 * item_breakdown row per holder. onBindViewHolder passes the item at each position to the holder,
 * which fills the card icon, operation-mode title, percentage subtitle and amount.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.models.user.PesosCurrency
import com.zalrilio.android.core.util.extensions.formatFloat
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.databinding.ItemBreakdownBinding
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.model.MerchantCreditSchemeSummary

internal class BreakdownAdapter :
    ListAdapter<MerchantCreditSchemeSummary, BreakdownAdapter.BreakdownHolder>(BreakdownDiffCallback()) {

    override fun onBindViewHolder(holder: BreakdownHolder, position: Int) =
        holder.bindSummary(getItem(position))

    /**
     * The row is inflated with the parent for layout params but not attached, since RecyclerView
     * attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakdownHolder =
        BreakdownHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_breakdown, parent, false)
        )

    class BreakdownHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The binding is made once per holder and reused each time the holder is rebound to
        // another item.
        private val binding = ItemBreakdownBinding.bind(itemView)

        fun bindSummary(merchantCreditSchemeSummary: MerchantCreditSchemeSummary) {
            // The icon and title come from resource ids carried by the enum constants, so adding a
            // constant means giving it a resource.
            binding.icon.setImageResource(merchantCreditSchemeSummary.schemeName.idRes)
            binding.title.setText(merchantCreditSchemeSummary.operationMode.idRes)
            // The percentage is formatted first and then put into the breakdown_percentage string.
            binding.subtitle.setText(
                itemView.context
                    .getString(
                        R.string.breakdown_percentage,
                        merchantCreditSchemeSummary.percentage.formatFloat()
                    )
            )
            binding.amount.setAmount(
                merchantCreditSchemeSummary.amount,
                PesosCurrency(),
                false
            )
        }
    }
}
