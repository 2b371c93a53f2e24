/*
 * Suggested contacts match as the same row by id; a matched row is redrawn only when equals
 * reports a change.
 */
package com.zalrilio.android.contacts.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.contacts.models.SuggestedContact

object SuggestedContactDiffCallback : DiffUtil.ItemCallback<SuggestedContact>() {
    override fun areItemsTheSame(oldItem: SuggestedContact, newItem: SuggestedContact) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SuggestedContact, newItem: SuggestedContact) =
        oldItem == newItem
}
