/*
 * Binds one header row of the search results list. The item's title goes into subtitleView, and
 * titleView is visible only when showSeeMore is true. Tapping anywhere on the row passes the item
 * to the supplied callback.
 */
package com.zalrilio.android.search.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.search.databinding.ItemHeaderSearchBinding
import com.zalrilio.android.search.domain.model.SearchResultItem

class SearchHeaderItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemHeaderSearchBinding.bind(view)

    fun bind(
        headerSearchItem: SearchResultItem.HeaderSearchItem,
        onClickSeeMore: (SearchResultItem.HeaderSearchItem) -> Unit,
    ) {
        binding.subtitleView.text = headerSearchItem.title
        binding.titleView.visibility = if (headerSearchItem.showSeeMore) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            onClickSeeMore(headerSearchItem)
        }
    }
}
