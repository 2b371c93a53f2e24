/*
 * List adapter for the initial search state. Each row inflates its own layout and binds its model
 * with a SearchInitialStateOnClick handler, an object rather than a function, shared by all rows.
 * The diff keys rows on the transaction name resource.
 */
package com.zalrilio.android.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.search.R
import com.zalrilio.android.search.domain.model.SearchInitialStateModel
import com.zalrilio.android.search.ui.home.initial.view.InitialSearchStateViewHolder
import com.zalrilio.android.search.ui.home.initial.view.SearchInitialStateOnClick

internal class SearchInitialStateAdapter(
    private val onClick: SearchInitialStateOnClick
) : ListAdapter<SearchInitialStateModel, InitialSearchStateViewHolder>(SearchInitialStateDiff) {

    /**
     * viewType is ignored because all rows use the same layout, inflated without attaching so the
     * RecyclerView adds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InitialSearchStateViewHolder =
        InitialSearchStateViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_initial_search_state, parent, false)
        )

    override fun onBindViewHolder(holder: InitialSearchStateViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    /**
     * Rows are matched by their transactionNameResource alone, so two models with the same
     * resource count as one item, and equals decides whether a matched row is rebound.
     */
    private object SearchInitialStateDiff : DiffUtil.ItemCallback<SearchInitialStateModel>() {
        override fun areItemsTheSame(oldItem: SearchInitialStateModel, newItem: SearchInitialStateModel) =
            oldItem.transactionNameResource == newItem.transactionNameResource

        override fun areContentsTheSame(oldItem: SearchInitialStateModel, newItem: SearchInitialStateModel) =
            oldItem == newItem
    }
}
