/*
 * Binds a ContactModel to a contact row with name, account label and avatar, and sends both
 * interactions to ContactAdapter.OnClickListener. The row tap and the popup menu item both report
 * the photo view and contact, differing only in the isMoreOptions flag.
 */
package com.zalrilio.android.contacts.ui.holder

import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.databinding.ContactItemBinding
import com.zalrilio.android.contacts.models.ContactModel
import com.zalrilio.android.contacts.ui.adapters.ContactAdapter
import com.zalrilio.android.core.util.extensions.setImageFromUrl

class ContactViewHolder(
    private val binding: ContactItemBinding, private val onClickListener: ContactAdapter.OnClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A row tap reports isMoreOptions = false; the avatar opens a menu instead.
     */
    fun bind(contactModel: ContactModel) = contactModel.also {
        binding.titleText.text = contactModel.getContactDisplayName()
        binding.subtitleText.text = contactModel.getAccountLabel()

        binding.photo.setImageFromUrl(contactModel.getContactAvatar())
        binding.photo.setLegacyVisibilityHandlingEnabled(true)

        binding.root.setOnClickListener {
            onClickListener.onClick(binding.photo, contactModel.contact, isMoreOptions = false)
        }
        binding.avatar.setOnClickListener {
            showPopupMenu(contactModel)
        }
    }

    private fun showPopupMenu(contactModel: ContactModel) = contactModel.also {
        // A new PopupMenu anchored to the avatar is built on each tap, so menu listeners do not
        // pile up.
        PopupMenu(binding.root.context, binding.avatar).apply {
            inflate(R.menu.contact_menu)
            setOnMenuItemClickListener { clickedItem ->
                when (clickedItem.itemId) {
                    // Only this item is handled. Returning true consumes the click, and false
                    // leaves other items unhandled.
                    R.id.contact_menu_item -> {
                        onClickListener.onClick(
                            binding.photo, contactModel.contact, isMoreOptions = true
                        )
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            show()
        }

    }
}
