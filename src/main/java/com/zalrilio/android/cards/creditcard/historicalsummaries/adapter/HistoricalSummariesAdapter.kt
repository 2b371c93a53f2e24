/*
 * Shows paged historical credit-card statements as clickable rows. Each row's amount, period label
 * and date come from a HistoricalStatementModel. The adapter creates one view holder per row and
 * binds it. Binding first fills the shared fields, then picks one styling method based on the
 * statement's payment status. A click passes the bound model to the callback given to the
 * adapter's constructor.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.model.HistoricalStatementModel
import com.zalrilio.android.cards.databinding.CreditCardSummaryItemBinding
import com.zalrilio.android.core.util.extensions.formatDayMonthShort
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show

class HistoricalSummariesAdapter(
    private val onItemClick: (HistoricalStatementModel) -> Unit
) : PagingDataAdapter<HistoricalStatementModel, HistoricalSummariesAdapter.HistoricalSummariesViewHolder>(
    HistoricalSummariesDiffUtilCallback()
) {

    /**
     * The row is inflated against the parent to get its layout params but is not attached to it,
     * because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalSummariesViewHolder =
        HistoricalSummariesViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.k0, parent, false)
        )

    override fun onBindViewHolder(holder: HistoricalSummariesViewHolder, position: Int) {
        // Paging can return null for positions whose data has not loaded yet. Such positions are
        // left unbound, so the holder keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it, onItemClick) }
    }

    inner class HistoricalSummariesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder and reused on every rebind.
         */
        private val binding = CreditCardSummaryItemBinding.bind(view)

        fun bind(model: HistoricalStatementModel, onItemClick: (HistoricalStatementModel) -> Unit) {
            // The listener is replaced on every bind, so a recycled holder reports the model it
            // currently shows rather than an earlier one.
            binding.root.setOnClickListener { onItemClicked(onItemClick, model, it) }
            binding.iconView.setImageResource(R.drawable.J0)
            binding.amountText.setAmount(model.amount, true)
            binding.subtitleText.text = model.periodLabel
            binding.dateText.text = model.paymentDate?.formatDayMonthShort()

            // OPEN, FUTURE and UNPAID_DUE share the due styling, and PAID_FULL and WITHOUT_DEBT
            // share the paid styling. Every branch sets both the icon's color filter and the
            // date's visibility and text, so a recycled row does not keep the previous state's
            // icon tint or date.
            when (model.paymentStatus) {
                CreditCardStatementStatus.OPEN -> bindDueState()
                CreditCardStatementStatus.FUTURE -> bindDueState()
                CreditCardStatementStatus.UNPAID_DUE -> bindDueState()
                CreditCardStatementStatus.UNPAID -> bindUnpaidState()
                CreditCardStatementStatus.PAID_FULL -> bindPaidState()
                CreditCardStatementStatus.PAID_MINIMUM -> bindPaidMinimumState()
                CreditCardStatementStatus.WITHOUT_DEBT -> bindPaidState()
            }
        }

        /**
         * Removes any tint from the icon, shows the date view in color P0 and replaces the
         * formatted date with string Y1.
         */
        private fun bindUnpaidState() = with(binding) {
            iconView.colorFilter = null
            dateText.show()
            dateText.setTextColor(ContextCompat.getColor(itemView.context, CoreUiR.color.P0))
            dateText.text = itemView.context.getString(R.string.Y1)
        }

        /**
         * Same layout as the unpaid styling, but uses color Y0 and string Z1 in place of the
         * formatted date.
         */
        private fun bindDueState() = with(binding) {
            iconView.colorFilter = null
            dateText.show()
            dateText.setTextColor(ContextCompat.getColor(itemView.context, CoreUiR.color.Y0))
            dateText.text = itemView.context.getString(R.string.Z1)
            dateText.setTextColor(ContextCompat.getColor(itemView.context, CoreUiR.color.Y0))
        }

        /**
         * Tints the icon with K0, colors the amount with N0 and hides the date. The text and color
         * set on the hidden date are replaced by the unpaid and due styling whenever they show it
         * again.
         */
        private fun bindPaidState() = with(binding) {
            val context = itemView.context
            iconView.setColorFilter(context.getColorCompat(CoreUiR.color.K0))
            dateText.hide()
            dateText.text = itemView.context.getString(R.string.a2)
            amountText.setColor(context.getColorCompat(CoreUiR.color.N0))
            dateText.setTextColor(ContextCompat.getColor(itemView.context, CoreUiR.color.L0))
        }

        /**
         * Applies the same icon tint, amount color and hidden date as the fully paid styling.
         */
        private fun bindPaidMinimumState() = with(binding) {
            val context = itemView.context
            iconView.setColorFilter(context.getColorCompat(CoreUiR.color.K0))
            dateText.hide()
            dateText.text = itemView.context.getString(R.string.a2)
            amountText.setColor(context.getColorCompat(CoreUiR.color.N0))
            dateText.setTextColor(ContextCompat.getColor(itemView.context, CoreUiR.color.L0))
        }

        /**
         * Forwards only the model to the callback.
         */
        private fun onItemClicked(
            onItemClick: (HistoricalStatementModel) -> Unit,
            model: HistoricalStatementModel,
            view: View
        ) = onItemClick(model)
    }
}
