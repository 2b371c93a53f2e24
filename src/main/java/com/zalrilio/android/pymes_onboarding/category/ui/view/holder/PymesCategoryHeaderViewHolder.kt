/*
 * Displays a category list header. bind casts the generic item to PymesCategoryHeaderModel, and
 * bindHeader resolves the model's title and description string resource IDs into the two text
 * views.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.view.holder

import android.view.View
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryHeaderModel
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryItem
import com.zalrilio.android.pymes_onboarding.databinding.PymesBusinessCategoryHeaderHolderViewBinding

class PymesCategoryHeaderViewHolder(private val view: View) :
    AbstracPymeCategoryViewHolder<PymesCategoryHeaderModel>(view) {

    private val binding = PymesBusinessCategoryHeaderHolderViewBinding.bind(view)

    override fun bind(item: PymesCategoryItem, onCategoryClick: (PymesCategoryItem) -> Unit) {
        // If a non-header item is routed to this holder, this cast throws ClassCastException.
        bindHeader(item as PymesCategoryHeaderModel, onCategoryClick)
    }

    fun bindHeader(model: PymesCategoryHeaderModel, onCategoryClick: (PymesCategoryItem) -> Unit) {
        with(binding) {
            titleText.text = view.context.resources.getString(model.title)
            subtitleText.text = view.context.resources.getString(model.description)
        }
    }
}
