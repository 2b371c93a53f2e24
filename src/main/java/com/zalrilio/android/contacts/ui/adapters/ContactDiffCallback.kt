package com.zalrilio.android.contacts.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.contacts.models.ContactModel

object ContactDiffCallback {
    /**
     * Rows are the same contact when the CUIT/CUIL matches, which is also how Contact compares.
     */
    val diffCallback = object : DiffUtil.ItemCallback<ContactModel>() {
        override fun areItemsTheSame(oldItem: ContactModel, newItem: ContactModel) =
            oldItem.contact.getCuitCuil() == newItem.contact.getCuitCuil()

        override fun areContentsTheSame(oldItem: ContactModel, newItem: ContactModel) =
            oldItem == newItem
    }
}
