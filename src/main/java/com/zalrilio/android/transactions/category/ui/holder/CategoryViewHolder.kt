/*
 * Binds one category row in a list, showing its icon tinted with the category's colour, its label,
 * and a selected or unselected style. `bind` does a full bind and then applies the selection
 * state. `bindPayload` refreshes only the selection when the payload bundle has the
 * selection-change key. The selected content description is built from `label.text`, so a full
 * `bind` must have set the text before any payload rebind.
 */
package com.zalrilio.android.transactions.category.ui.holder

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.getColor as getColorCompat
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.category.model.CategoryItem
import com.zalrilio.android.transactions.databinding.ItemCategoryBinding

class CategoryViewHolder(
    private val view: View,
) : RecyclerView.ViewHolder(view) {
    private val binding = ItemCategoryBinding.bind(view)

    fun bind(
        category: CategoryItem,
        onClick: (CategoryItem) -> Unit,
    ) = with(binding) {
        icon.setImageResource(category.category.resIcon)
        icon.setColorFilter(view.context.getColorCompat(category.category.resColor))
        label.visibility = View.VISIBLE
        label.text = view.context.getString(category.category.displayName)

        // This must run after the label text is set on the line above, because the selected
        // content description reads `label.text`.
        updateSelectedState(category)
        // The listener captures this exact item, so each rebind replaces it and clicks report the
        // current category.
        itemView.setOnClickListener { onClick(category) }
    }

    // Partial rebind from a change payload: only the selection state is refreshed.
    fun bindPayload(category: CategoryItem, bundle: Bundle) {
        if (bundle.containsKey("IS_SELECTED_CHANGE")) updateSelectedState(category)
    }

    private fun updateSelectedState(category: CategoryItem) {
        with(binding) {
            // When selected, the label takes the category's own colour and the trailing icon is
            // shown.
            if (category.isSelected) {
                label.setTextColor(view.context.getColorCompat(category.category.resColor))
                label.contentDescription = view.context.getString(R.string.category_selected_content_description, label.text)
                trailingIcon.visibility = View.VISIBLE
            } else {
                label.setTextColor(view.context.getColorCompat(CoreUiR.color.unselected_text))
                // When unselected, the description falls back to the plain label text, and the
                // trailing icon is set to GONE so it takes no space.
                label.contentDescription = label.text
                trailingIcon.visibility = View.GONE
            }
        }
    }

    companion object
}
