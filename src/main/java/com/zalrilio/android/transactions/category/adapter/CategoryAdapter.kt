/*
 * Inflates item_category rows for a RecyclerView and binds each CategoryItem together with the
 * click callback. CategoryDiffUtilCallBack computes list changes. When a bind carries a Bundle
 * payload, the holder first gets that partial update and then the normal full bind.
 */
package com.zalrilio.android.transactions.category.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.category.model.CategoryItem
import com.zalrilio.android.transactions.category.ui.holder.CategoryViewHolder

class CategoryAdapter(
    private val onClick: (CategoryItem) -> Unit
) : ListAdapter<CategoryItem, CategoryViewHolder>(CategoryDiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_category,
                parent,
                false
            )
        return CategoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item, onClick)
    }

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked, and only a Bundle triggers bindPayload; any other
        // payload skips the partial bind.
        when (val payload = payloads.firstOrNull()) {
            is Bundle -> {
                val item = currentList[position]
                holder.bindPayload(item, payload)
            }
        }
        // The base implementation forwards to the two-argument onBindViewHolder, so the item is
        // fully bound again even after a Bundle payload was applied.
        super.onBindViewHolder(holder, position, payloads)
    }

}
