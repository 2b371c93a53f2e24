/*
 * Binds a SuggestedContact to a row showing its title as the name, along with an avatar image.
 * Taps report the avatar view and the contact to SuggestedContactAdapter.OnClickListener.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.SuggestedContactItemBinding
import com.zalrilio.android.contacts.models.SuggestedContact
import com.zalrilio.android.contacts.ui.adapters.SuggestedContactAdapter
import com.zalrilio.android.core.util.extensions.setImageFromUrl

class SuggestedContactViewHolder(
    private val binding: SuggestedContactItemBinding,
    private val onClickListener: SuggestedContactAdapter.OnClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(suggestedContacts: SuggestedContact) = suggestedContacts.also {
        binding.nameView.text = suggestedContacts.title
        binding.avatar.setImageFromUrl(suggestedContacts.name)
        binding.avatar.setLegacyVisibilityHandlingEnabled(true)
        // The listener is set again on every bind, so a recycled row reports its current contact.
        binding.root.setOnClickListener {
            onClickListener.onClick(binding.avatar, suggestedContacts)
        }
    }
}
