/*
 * List adapter showing contacts in the search result row layout. Each bind hands the holder its
 * contact and the shared click callback, and the diff matches contacts by their getCuitCuil value.
 */
package com.zalrilio.android.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.search.R
import com.zalrilio.android.search.ui.home.contact.view.SearchContactViewHolder

internal class SearchContactsAdapter(
    private val onClick: (Contact) -> Unit
) : ListAdapter<Contact, SearchContactViewHolder>(SearchContactDiff) {

    /**
     * The row is inflated with attachToRoot false, so the RecyclerView adds it itself. viewType is
     * ignored because there is only one row type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchContactViewHolder =
        SearchContactViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_result, parent, false)
        )

    override fun onBindViewHolder(holder: SearchContactViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    /**
     * Contacts with equal getCuitCuil values count as the same item even if other fields differ;
     * equals then decides whether the row is rebound.
     */
    private object SearchContactDiff : DiffUtil.ItemCallback<Contact>() {
        override fun areItemsTheSame(oldItem: Contact, newItem: Contact) = oldItem.getCuitCuil() == newItem.getCuitCuil()

        override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
    }
}
