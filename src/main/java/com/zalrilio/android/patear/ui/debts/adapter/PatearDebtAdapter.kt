/*
 * Shows a list of Patear debts in a RecyclerView, drawing each row as either an expired or a
 * pending debt. The ListAdapter diffs submitted lists with PatearDebtDiffUtilCallback, and
 * onBindViewHolder hands each item and the click callback to the holder. The holder's bindItem
 * picks a state method from isExpired. Both state methods set every view they touch, so a recycled
 * row never keeps the other state's icon, colours or visibility. Clicks on the card call back with
 * that row's own debt.
 */
package com.zalrilio.android.patear.ui.debts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.capitalize
import com.zalrilio.android.core.util.extensions.formatDayMonthShortYy
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.data.dto.PatearDebtsDto
import com.zalrilio.android.patear.databinding.ItemDebtBinding
import java.util.Locale
import com.zalrilio.android.coreui.R as CoreUiR

class PatearDebtAdapter(
    private val onItemClick: (PatearDebtsDto) -> Unit
) : ListAdapter<PatearDebtsDto, PatearDebtAdapter.ViewHolder>(PatearDebtDiffUtilCallback()) {

    /**
     * Inner so it can use the adapter's binding aliases declared below.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bound once per holder to the inflated item_debt view and reused across rebinds.
         */
        private val binding = ItemDebtBinding.bind(itemView)

        /**
         * Expired row: warning icon and text colour, the period line, the warning view shown and
         * the payment date hidden.
         */
        private fun bindWarningState(paymentDebts: PatearDebtsDto) {
            with(binding) {
                iconImage.setImageDrawable(
                    itemView.context.getDrawableCompat(
                        R.drawable.ic_patear_debt_expired
                    )
                )
                dateText.text = itemView.context.getString(R.string.patear_debt_expired)
                dateText.setTextColor(itemView.context.getColorCompat(CoreUiR.color.text_warning))
                pendingPaymentPeriod.show()
                pendingPaymentPeriod.text = itemView.context.getString(
                    R.string.patear_debt_period,
                    paymentDebts.texts.periodMonth.capitalize()
                )
                pendingPaymentDate.hide()
                patearWarning.show()
                amountText.setColor(ContextCompat.getColor(itemView.context, CoreUiR.color.text_amount))
                amountText.setAmount(paymentDebts.amount, true)
            }
        }

        /**
         * Pending row: the inverse of the expired layout, with the payment date shown and the
         * warning hidden.
         */
        private fun bindDatedState(paymentDebts: PatearDebtsDto) {
            with(binding) {
                iconImage.setImageDrawable(
                    itemView.context.getDrawableCompat(
                        R.drawable.ic_patear_debt_pending
                    )
                )
                dateText.text = itemView.context.getString(R.string.patear_debt_pending)
                dateText.setTextColor(itemView.context.getColorCompat(CoreUiR.color.text_primary))
                pendingPaymentPeriod.show()
                pendingPaymentPeriod.text = itemView.context.getString(
                    R.string.patear_debt_period,
                    paymentDebts.texts.periodMonth.capitalize()
                )
                pendingPaymentDate.show()
                // Uppercased with Locale.ROOT so the result does not change with the device
                // language.
                pendingPaymentDate.text = paymentDebts.paymentDate.formatDayMonthShortYy()
                    .uppercase(Locale.ROOT)
                patearWarning.hide()
                amountText.setColor(ContextCompat.getColor(itemView.context, CoreUiR.color.text_amount))
                amountText.setAmount(paymentDebts.amount, true)
            }
        }

        fun bindItem(paymentDebts: PatearDebtsDto, onItemClick: (PatearDebtsDto) -> Unit) {
            with(binding) {
                // For example, a debt with isExpired true gets the expired icon and no date line.
                if (paymentDebts.isExpired)
                    bindWarningState(paymentDebts)
                else
                    bindDatedState(paymentDebts)
                // A new listener is set on every bind so a recycled card reports its current debt,
                // not an earlier one.
                patearCardContainer.setOnClickDebounced { onItemClick.invoke(paymentDebts) }
            }
        }
    }

    /**
     * Aliases give the generic binding views their meaning here: titleText shows the period,
     * subtitleText the date, and container takes clicks.
     */
    private val ItemDebtBinding.pendingPaymentPeriod get() = titleText
    private val ItemDebtBinding.pendingPaymentDate get() = subtitleText
    private val ItemDebtBinding.patearCardContainer get() = container

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_debt, parent, false)
        )
    }
}
