/*
 * Lists debts being paid, showing each debt's company name, formatted amount and a spinner or
 * result icon based on its PaymentState. Payment updates arrive as a MultipleDebtPaymentWrapper.
 * Each inner wrapper is matched to the first debt it applies to, that debt's status is changed in
 * place, and only that row is redrawn. The list of debts is fixed at construction; only their
 * statuses change.
 */
package com.zalrilio.android.pagomiscuentas.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.ItemDebtPayingBinding
import com.zalrilio.android.pagomiscuentas.model.DebtPaymentWrapper
import com.zalrilio.android.pagomiscuentas.model.DebtWithStatus
import com.zalrilio.android.pagomiscuentas.model.MultipleDebtPaymentWrapper
import com.zalrilio.android.pagomiscuentas.model.PaymentState

class DebtsProgressPaymentAdapter(private val debts: List<DebtWithStatus>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = debts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is DebtWithStatusViewHolder) {
            holder.bind(debts[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DebtWithStatusViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_debt_paying, parent, false)
        )
    }


    private fun applyPaymentWrapper(debtPaymentWrapper: DebtPaymentWrapper) {
        // Only the first matching debt is updated; a wrapper that matches no debt is ignored.
        val debt = debts.firstOrNull { debtPaymentWrapper.matchesDebt(it.debt) }

        debt?.let {
            // firstOrNull returned an element of this list, so indexOf gives back the row position
            // that notifyItemChanged needs.
            val index = debts.indexOf(it)
            // Skipping an unchanged status means a repeated update with the same state does not
            // redraw the row.
            if (debts[index].status != debtPaymentWrapper.state) {
                debts[index].status = debtPaymentWrapper.state
                notifyItemChanged(index)
            }
        }
    }

    fun applyPayments(debtPaymentWrapper: MultipleDebtPaymentWrapper) {
        debtPaymentWrapper.debts.forEach { applyPaymentWrapper(it) }
    }

    class DebtWithStatusViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ItemDebtPayingBinding = ItemDebtPayingBinding.bind(view)

        fun bind(item: DebtWithStatus): Any {

            // A debt with no company shows an empty name instead of failing.
            val name = item.debt.company?.companyName ?: ""

            binding.amountText.text = name
            binding.titleText.text = itemView.context.getString(
                CoreR.string.formatted_amount,
                item.debt.amount.formatCentsLong()
            )

            // Because the when is used as an expression it must cover every PaymentState, so a new
            // state will not compile until it is handled here.
            return when (item.status) {
                PaymentState.IN_PROGRESS -> {
                    // The spinner shows only while the payment is in progress; failed and finished
                    // hide it and show an error or check icon instead.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.iconImage.visibility = View.GONE
                    Unit
                }
                PaymentState.FAILED -> {
                    binding.progressBar.visibility = View.GONE
                    binding.iconImage.apply {
                        visibility = View.VISIBLE
                        setImageResource(CoreUiR.drawable.ic_error)
                    }
                }
                PaymentState.FINISHED -> {
                    binding.progressBar.visibility = View.GONE
                    binding.iconImage.apply {
                        visibility = View.VISIBLE
                        setImageResource(CoreR.drawable.ic_check)
                    }
                }
            }
        }
    }
}
