/*
 * List adapter for search filters. Each row inflates the filter item layout and binds its model
 * together with the shared click callback. The diff treats models with the same filterType as one
 * item and uses equals to detect changed content.
 */
package com.zalrilio.android.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.search.R
import com.zalrilio.android.search.domain.model.SearchFilterModel
import com.zalrilio.android.search.ui.filter.ui.view.SearchFilterItemViewHolder

internal class SearchFilterAdapter(
    private val onClick: (SearchFilterModel) -> Unit
) : ListAdapter<SearchFilterModel, SearchFilterItemViewHolder>(SearchFilterDiff) {

    /**
     * One row type only, so viewType is unused. Inflating with attachToRoot false leaves adding
     * the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilterItemViewHolder =
        SearchFilterItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        )

    override fun onBindViewHolder(holder: SearchFilterItemViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    /**
     * Two models of the same filter type are the same item, so changing any other field, such as a
     * selection flag, rebinds the row instead of replacing it.
     */
    private object SearchFilterDiff : DiffUtil.ItemCallback<SearchFilterModel>() {
        override fun areItemsTheSame(oldItem: SearchFilterModel, newItem: SearchFilterModel) =
            oldItem.filterType == newItem.filterType

        override fun areContentsTheSame(oldItem: SearchFilterModel, newItem: SearchFilterModel) =
            oldItem == newItem
    }
}
