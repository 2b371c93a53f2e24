/*
 * Base class for the category list's view holders: bind receives any PymesCategoryItem with a
 * click callback, and subclasses cast it to their own model.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryItem

abstract class AbstracPymeCategoryViewHolder<T : PymesCategoryItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: PymesCategoryItem, onCategoryClick: (PymesCategoryItem) -> Unit)

}
