/*
 * List adapter for stores found by search. Rows reuse the search result layout that the contacts
 * adapter also inflates, and each bind passes the store and the shared click callback to the
 * holder.
 */
package com.zalrilio.android.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.search.R
import com.zalrilio.android.search.ui.home.store.view.SearchStoreViewHolder
import com.zalrilio.android.transactions.data.dto.Store

internal class SearchStoreAdapter(
    private val onClick: (Store) -> Unit
) : ListAdapter<Store, SearchStoreViewHolder>(SearchStoreDiff) {

    /**
     * One row type only, so viewType is unused; the row is inflated without attaching and the
     * RecyclerView adds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchStoreViewHolder =
        SearchStoreViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_result, parent, false)
        )

    override fun onBindViewHolder(holder: SearchStoreViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    /**
     * Stores are the same item when their ids match; equals then decides whether the matched row
     * must be rebound.
     */
    private object SearchStoreDiff : DiffUtil.ItemCallback<Store>() {
        override fun areItemsTheSame(oldItem: Store, newItem: Store) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Store, newItem: Store) = oldItem == newItem
    }
}
