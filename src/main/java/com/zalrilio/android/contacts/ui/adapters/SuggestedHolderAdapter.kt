/*
 * Wraps the whole suggested contacts list as one row, so the suggestions can sit as a single item
 * inside an outer list. One holder is inflated, and on bind it is given the
 * SuggestedContactAdapter passed in at construction.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.SuggestedHolderItemBinding
import com.zalrilio.android.contacts.ui.holder.SuggestedHolderViewHolder

class SuggestedHolderAdapter(
    private val suggestedContactAdapter: SuggestedContactAdapter,
) : RecyclerView.Adapter<SuggestedHolderViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SuggestedHolderViewHolder {
        val binding = SuggestedHolderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return SuggestedHolderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestedHolderViewHolder, position: Int) {
        holder.bindAdapter(suggestedContactAdapter)
    }

    /**
     * Only one item, and every bind hands over the same inner adapter instance.
     */
    override fun getItemCount(): Int = 1
}
