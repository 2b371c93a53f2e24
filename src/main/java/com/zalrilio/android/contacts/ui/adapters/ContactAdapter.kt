/*
 * Pages ContactModel items into contact rows and compares old and new pages with
 * ContactDiffCallback.diffCallback. Each row holder gets the shared OnClickListener, which
 * forwards the tapped view, the contact and an isMoreOptions flag to a single lambda.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.zalrilio.android.contacts.databinding.ContactItemBinding
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactModel
import com.zalrilio.android.contacts.ui.holder.ContactViewHolder

class ContactAdapter(private val onClickListener: OnClickListener) :
    PagingDataAdapter<ContactModel, ContactViewHolder>(ContactDiffCallback.diffCallback) {

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet; such a row is left
        // unbound until its data arrives.
        val contact = getItem(position)
        contact?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(
            ContactItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClickListener
        )
    }

    class OnClickListener(private val clickListener: (View, Contact, Boolean) -> Unit) {
        fun onClick(view: View, contact: Contact, isMoreOptions: Boolean) =
            clickListener(view, contact, isMoreOptions)
    }
}
