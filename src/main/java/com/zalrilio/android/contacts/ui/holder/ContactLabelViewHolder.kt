/*
 * Row holder that only shows a plain text label string, with no click handling or other state.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.ContactLabelItemBinding

class ContactLabelViewHolder(private val binding: ContactLabelItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(contactLabel: String) {
        binding.labelText.text = contactLabel
    }
}
