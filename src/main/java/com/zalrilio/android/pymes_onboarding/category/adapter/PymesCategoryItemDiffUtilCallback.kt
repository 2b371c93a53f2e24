/*
 * Diff rules for category rows. Identity needs both type and id to match, so equal ids under
 * different types are separate rows. Changed content is detected through equals.
 */
package com.zalrilio.android.pymes_onboarding.category.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryItem

internal class PymesCategoryItemDiffUtilCallback : DiffUtil.ItemCallback<PymesCategoryItem>() {

    override fun areItemsTheSame(oldItem: PymesCategoryItem, newItem: PymesCategoryItem): Boolean =
        oldItem.type == newItem.type && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PymesCategoryItem, newItem: PymesCategoryItem): Boolean =
        oldItem == newItem
}
