/*
 * Displays suggested contacts, and when a new list is submitted it works out what changed through
 * SuggestedContactDiffCallback. Each view holder is created with the adapter's single click
 * listener and is bound to the contact at its position. The nested listener class wraps a lambda
 * that receives a view and its suggested contact.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.contacts.databinding.SuggestedContactItemBinding
import com.zalrilio.android.contacts.models.SuggestedContact
import com.zalrilio.android.contacts.ui.holder.SuggestedContactViewHolder

class SuggestedContactAdapter(
    private val onClickListener: OnClickListener,
) : ListAdapter<SuggestedContact, SuggestedContactViewHolder>(SuggestedContactDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedContactViewHolder {
        val binding = SuggestedContactItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Every holder receives the same listener instance; no listener is created per row.
        return SuggestedContactViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: SuggestedContactViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        val suggestedContact = getItem(position)
        holder.bind(suggestedContact)
    }

    /**
     * The lambda is kept private, so callers go through onClick with both the view and the
     * contact.
     */
    class OnClickListener(
        private val clickListener: (View, SuggestedContact) -> Unit,
    ) {
        fun onClick(view: View, suggestedContact: SuggestedContact) {
            clickListener.invoke(view, suggestedContact)
        }
    }
}
