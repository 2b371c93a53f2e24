/*
 * Binds one filter entry in a RecyclerView row: the label shows the model's text, its content
 * description gets that text run through translateMovementLabels, and a tap hands the same model
 * to the caller's callback.
 */
package com.zalrilio.android.search.ui.filter.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.search.databinding.ItemFilterBinding
import com.zalrilio.android.search.domain.model.SearchFilterModel

internal class SearchFilterItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemFilterBinding.bind(view)

    fun bind(
        item: SearchFilterModel,
        onClick: (SearchFilterModel) -> Unit
    ) {
        binding.label.text = item.text
        binding.label.contentDescription = item.text.translateMovementLabels()
        // The listener is replaced on every bind, so a recycled row reports only the item it was
        // last bound to.
        binding.root.setOnClickListener {
            onClick(item)
        }
    }
}
