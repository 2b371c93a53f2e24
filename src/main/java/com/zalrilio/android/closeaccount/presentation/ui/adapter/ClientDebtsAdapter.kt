/*
 * Shows client debts in a RecyclerView. setDebts copies the given list into the adapter's own
 * backing list and refreshes every row. Each row's ViewHolder then writes the debt's reason, a
 * formatted amount and a colour chosen by currency. Because the adapter keeps its own copy, later
 * changes to the caller's list do not appear until setDebts is called again.
 */
package com.zalrilio.android.closeaccount.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.closeaccount.databinding.ItemCloseAccountDebtBinding
import com.zalrilio.android.closeaccount.domain.model.ClientDebtModel
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.coreui.view.util.getColorCompat
import kotlin.math.abs

internal class ClientDebtsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val debts = ArrayList<ClientDebtModel>()

    fun setDebts(clientDebts: List<ClientDebtModel>) {
        debts.clear()
        debts.addAll(clientDebts)
        // This is a full refresh with no diffing, so every visible row rebinds even when only one
        // debt changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = debts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound; onCreateViewHolder here only creates
        // ViewHolder.
        if (holder is ViewHolder) holder.bind(debts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.closeAccountFragmentLayout,
                parent,
                false
            )
        return ViewHolder(view)
    }

    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemCloseAccountDebtBinding.bind(view)

        fun bind(debt: ClientDebtModel) {
            with(binding) {
                debtAmountTextView.text = debt.reason
                // abs drops the sign, so only the size of the amount is formatted. For example, an
                // amount of -150 renders as 150 beside the currency symbol.
                debtNameTextView.text = view.context.getString(
                    R.string.mutualFundsTitle,
                    debt.currency.symbol(),
                    abs(debt.amount)
                )
                // Only USD gets its own colour; every other currency shares the default colour.
                if (debt.currency == Currency.USD) {
                    debtNameTextView.setTextColor(view.context.getColorCompat(com.zalrilio.android.coreui.R.color.usdDebtColor))
                } else {
                    debtNameTextView.setTextColor(view.context.getColorCompat(com.zalrilio.android.coreui.R.color.defaultDebtColor))
                }
            }
        }
    }
}
