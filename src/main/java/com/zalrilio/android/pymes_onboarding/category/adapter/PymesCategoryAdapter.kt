/*
 * Feeds a RecyclerView through ListAdapter with a mixed list of header and category items, diffed
 * by PymesCategoryItemDiffUtilCallback. Each item's type becomes its view type, which
 * onCreateViewHolder turns into a holder inflated from one of two layouts. Clicks flow from the
 * holder through onBindViewHolder to onCategoryClick. updateSelectedCategory rebuilds the current
 * list with a new selection and resubmits it.
 */
package com.zalrilio.android.pymes_onboarding.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryItem
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.category.ui.view.holder.AbstracPymeCategoryViewHolder
import com.zalrilio.android.pymes_onboarding.category.ui.view.holder.PymesCategoryHeaderViewHolder
import com.zalrilio.android.pymes_onboarding.category.ui.view.holder.PymesCategoryViewHolder

internal class PymesCategoryAdapter(
    private val onCategoryClick: (PymesCategoryModel) -> Unit,
) : ListAdapter<PymesCategoryItem, AbstracPymeCategoryViewHolder<out PymesCategoryItem>>(
    PymesCategoryItemDiffUtilCallback(),
) {

    override fun getItemViewType(position: Int): Int {
        // The value that onCreateViewHolder compares with CATEGORY_VIEW_TYPE comes from the item
        // itself.
        return getItem(position).type
    }

    override fun onBindViewHolder(
        holder: AbstracPymeCategoryViewHolder<out PymesCategoryItem>,
        position: Int,
    ) {
        val item = getItem(position)
        // The holder gets the item and a callback, and whatever it passes back is cast to
        // PymesCategoryModel before reaching onCategoryClick.
        holder.bind(item) { onCategoryClick(it as PymesCategoryModel) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AbstracPymeCategoryViewHolder<out PymesCategoryItem> {
        // Every view type other than the category one is rendered as a header
        return if (viewType == CATEGORY_VIEW_TYPE) {
            createCategoryViewHolder(parent)
        } else {
            createHeaderViewHolder(parent)
        }
    }

    /**
     * Selection is matched by id: with items header, A, B and B chosen, the result is header, A
     * unselected, B selected. map builds a new list, and a new list is needed because ListAdapter
     * ignores a resubmitted instance of the same list.
     */
    fun updateSelectedCategory(currentCategory: PymesCategoryModel) {
        val currentItems = currentList
            .map { it.markSelected(currentCategory) }
        submitList(currentItems)
    }

    private fun createCategoryViewHolder(parent: ViewGroup): AbstracPymeCategoryViewHolder<out PymesCategoryItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.s_pymes_onboarding, parent, false)
        return PymesCategoryViewHolder(view)
    }

    private fun createHeaderViewHolder(parent: ViewGroup): AbstracPymeCategoryViewHolder<out PymesCategoryItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.r_pymes_onboarding, parent, false)
        return PymesCategoryHeaderViewHolder(view)
    }

    /**
     * Headers pass through unchanged, while categories are rebuilt so that every one whose id
     * matches is marked selected and all others are cleared.
     */
    private fun PymesCategoryItem.markSelected(currentCategory: PymesCategoryModel): PymesCategoryItem {
        return if (this is PymesCategoryModel) {
            PymesCategoryModel(
                id = this.id,
                title = this.title,
                isSelected = this.id == currentCategory.id,
            )
        } else {
            this
        }
    }

    companion object {
        private const val CATEGORY_VIEW_TYPE = 0
    }
}
