/*
 * Renders a single row for one ContactOwnAccounts value and forwards its taps to a lambda the
 * caller supplies. The holder receives the OnClickListener wrapper when it is created and the
 * whole ContactOwnAccounts object at bind. The wrapper passes on the tapped view and a Contact.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.ContactOwnAccountsItemBinding
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactOwnAccounts
import com.zalrilio.android.contacts.ui.holder.ContactOwnAccountsViewHolder

class ContactOwnAccountsAdapter(
    private val contactOwnAccounts: ContactOwnAccounts,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<ContactOwnAccountsViewHolder>() {

    override fun onBindViewHolder(holder: ContactOwnAccountsViewHolder, position: Int) {
        holder.bind(contactOwnAccounts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactOwnAccountsViewHolder {
        return ContactOwnAccountsViewHolder(
            ContactOwnAccountsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClickListener
        )
    }

    /**
     * Always one row, bound to the same object at any position.
     */
    override fun getItemCount() = 1

    /**
     * Wraps the lambda in a class, so the holder can keep it and call it without knowing the
     * caller.
     */
    class OnClickListener(private val clickListener: (View, Contact) -> Unit) {
        fun onClick(view: View, contact: Contact) = clickListener(view, contact)
    }
}
