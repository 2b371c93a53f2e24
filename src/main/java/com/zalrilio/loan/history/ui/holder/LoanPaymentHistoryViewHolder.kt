/*
 * Fills one row of the loan installment list from a LoanInstallmentModel and its list position
 * through the view binding, choosing the icon and amount colour from the installment's payment
 * state.
 */
package com.zalrilio.loan.history.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.getColor as getColorFromResources
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.loan.R
import com.zalrilio.loan.databinding.LoanHistoryItemTransactionViewBinding
import com.zalrilio.loan.history.model.LoanInstallmentModel

/**
 * This class is a view holder for the loan installment list
 */
class LoanPaymentHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val rootView = view
    /**
     * The generated binding is built once per holder, so each later bind call only updates the
     * existing views instead of looking them up again.
     */
    private val binding = LoanHistoryItemTransactionViewBinding.bind(view)

    /**
     * Bind view data
     * @param loanInstallment The installment model
     * @param position The installment position
     */
    internal fun bind(loanInstallment: LoanInstallmentModel, position: Int) {
        val context = binding.root.context
        // The title shows a one-based number: the row at position 0 reads as installment 1.
        binding.statusText.text =
            context.getString(R.string.loan_history_installment_title, (position + 1).toString())
        binding.dateText.text = loanInstallment.transactionTime
        // The cases are checked in order, so an installment with isPaid set shows as paid even if
        // isUnPaidOld is also true; anything neither paid nor old unpaid falls to the pending
        // look.
        when {
            loanInstallment.isPaid -> {
                binding.logoImage.setImage(R.mipmap.ic_installment_paid)
                binding.amountText.setColor(context.getColorFromResources(CoreUiR.color.amount_paid))
            }
            loanInstallment.isUnPaidOld -> {
                binding.logoImage.setImage(R.mipmap.ic_installment_overdue)
                binding.amountText.setColor(context.getColorFromResources(CoreUiR.color.amount_overdue))
            }
            else -> {
                binding.logoImage.setImage(R.mipmap.ic_installment_pending)
                binding.amountText.setColor(context.getColorFromResources(CoreUiR.color.amount_pending))
            }
        }

        binding.amountText.setAmount(loanInstallment.amount, true)
    }
}
