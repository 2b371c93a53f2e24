/*
 * Shows AliasAndCbuModel rows in a RecyclerView. Each holder inflates item_alias_and_cbu, and
 * every bind passes the item and the one shared listener. ListAdapter diffs each submitted list
 * using the callback below.
 */
package com.zalrilio.android.aliasandcbu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.aliasandcbu.R
import com.zalrilio.android.aliasandcbu.model.AliasAndCbuModel
import com.zalrilio.android.aliasandcbu.ui.AliasAndCbuViewHolder

class AliasAndCbuAdapter(
    private val listener: AliasAndCbuListener
) : ListAdapter<AliasAndCbuModel, AliasAndCbuViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AliasAndCbuViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_alias_and_cbu, parent, false)
    )

    override fun onBindViewHolder(holder: AliasAndCbuViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AliasAndCbuModel>() {
            // Rows with equal titleRes are paired as the same item, and a changed row is rebound
            // only when the models differ by equals.
            override fun areItemsTheSame(oldItem: AliasAndCbuModel, newItem: AliasAndCbuModel) =
                oldItem.titleRes == newItem.titleRes

            override fun areContentsTheSame(oldItem: AliasAndCbuModel, newItem: AliasAndCbuModel) =
                oldItem == newItem
        }
    }
}
