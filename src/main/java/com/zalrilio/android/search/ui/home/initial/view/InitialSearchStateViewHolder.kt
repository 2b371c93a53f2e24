/*
 * Fills one row of the initial search state from a SearchInitialStateModel, showing its group name
 * and image, and reports taps on the row back with that item.
 */
package com.zalrilio.android.search.ui.home.initial.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.search.databinding.ItemInitialSearchStateBinding
import com.zalrilio.android.search.domain.model.SearchInitialStateModel

internal class InitialSearchStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val rootView: View = view

    private val binding = ItemInitialSearchStateBinding.bind(view)

    fun bind(
        item: SearchInitialStateModel,
        onClick: SearchInitialStateOnClick,
    ) {
        binding.text.setText(item.transactionGroupName)
        binding.image.setImageResource(item.imageRes)
        // The listener is set again on each bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            onClick(item)
        }
    }
}
