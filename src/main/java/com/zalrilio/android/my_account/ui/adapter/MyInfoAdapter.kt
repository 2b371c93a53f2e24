/*
 * Renders SettingItem rows in a RecyclerView, using the list adapter's diff callback to update
 * only rows that changed. Each row shows its type's title resource and passes taps to the
 * onClickItem callback supplied by the owner.
 */
package com.zalrilio.android.my_account.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.databinding.ItemMyInfoBinding
import com.zalrilio.android.my_account.ui.model.SettingItem

class MyInfoAdapter(
    private val onClickItem: (SettingItem) -> Unit
) : ListAdapter<SettingItem, MyInfoAdapter.SettingHolder>(SettingItemDiffCallback()) {

    override fun onBindViewHolder(
        holder: SettingHolder,
        position: Int
    ) {
        // Reads from currentList, the list last handed to submitList.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_info, parent, false)
        return SettingHolder(view)
    }

    inner class SettingHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemMyInfoBinding.bind(view)

        /**
         * Returns null when the item's type has no title resource; the label is then left
         * untouched and keeps whatever it showed before.
         */
        fun bind(item: SettingItem): Unit? {
            // Set again on every bind so a recycled holder reports the item it currently shows.
            binding.root.setOnClickListener { onClickItem.invoke(item) }
            return item.type.resTitle?.let {
                binding.label.setText(it)
                // The spoken text is the resolved string with abbreviations expanded, while the
                // visible text stays as written.
                binding.label.contentDescription =
                    itemView.context.getString(it).expandAbbreviations()
            }
        }
    }
}
