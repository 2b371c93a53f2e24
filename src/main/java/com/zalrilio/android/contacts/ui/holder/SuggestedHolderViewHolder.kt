/*
 * Holds a row whose nested RecyclerView shows whatever SuggestedContactAdapter the caller passes
 * to bindAdapter.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.SuggestedHolderItemBinding
import com.zalrilio.android.contacts.ui.adapters.SuggestedContactAdapter

class SuggestedHolderViewHolder(private val binding: SuggestedHolderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindAdapter(suggestedContactAdapter: SuggestedContactAdapter) {
        // Setting a new adapter replaces the nested list's whole content.
        binding.recyclerView.adapter = suggestedContactAdapter
    }
}
