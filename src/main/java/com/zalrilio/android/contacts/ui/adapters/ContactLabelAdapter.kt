/*
 * Supplies exactly one row showing the label string given at construction; every bind, at any
 * position, writes that same string.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.ContactLabelItemBinding
import com.zalrilio.android.contacts.ui.holder.ContactLabelViewHolder

class ContactLabelAdapter(private val contactLabel: String) :
    RecyclerView.Adapter<ContactLabelViewHolder>() {

    override fun onBindViewHolder(holder: ContactLabelViewHolder, position: Int) {
        holder.bind(contactLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactLabelViewHolder {
        return ContactLabelViewHolder(
            ContactLabelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Fixed at one row; the label cannot change after construction, so the adapter makes no notify
     * calls.
     */
    override fun getItemCount() = 1
}
