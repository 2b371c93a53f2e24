/*
 * Adapts a fixed list of ContactAccount values to a RecyclerView, one simple-item row per account,
 * and hands every row the same selection callback.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.contacts.ui.holder.AccountSelectionHolder
import com.zalrilio.android.core.databinding.RecyclerSimpleItemBinding

internal class AccountSelectionAdapter(
    private val bankAccounts: List<ContactAccount>,
    private val listener: (ContactAccount) -> Unit
) :
    RecyclerView.Adapter<AccountSelectionHolder>() {
    override fun onBindViewHolder(holder: AccountSelectionHolder, position: Int) {
        // Passes the account at this position together with the shared listener; the list never
        // changes after construction, so positions stay stable.
        holder.bind(bankAccounts[position], listener)
    }

    override fun getItemCount(): Int {
        return bankAccounts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountSelectionHolder {
        return AccountSelectionHolder(
            RecyclerSimpleItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
