/*
 * Binds one store row: the title goes in the secondary text, a context-dependent display text in
 * the primary one, a logo or placeholder in the image, and a tap returns the store to the caller.
 */
package com.zalrilio.android.search.ui.home.store.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.search.databinding.ItemSearchTransactionBinding
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.data.dto.Store

internal class SearchStoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val rootView: View = view

    private val binding = ItemSearchTransactionBinding.bind(view)

    fun bind(
        store: Store,
        onClick: (Store) -> Unit
    ) {
        binding.secondaryText.text = store.title
        binding.primaryText.text = store.getDisplayText(rootView.context)
        bindImage(store = store)
        binding.root.setOnClickListener { onClick(store) }
    }

    private fun bindImage(store: Store) {
        val logoUrl = store.logoUrl
        // Null and empty URLs both fall back to the local placeholder drawable.
        if (logoUrl.isNullOrEmpty()) {
            binding.mixedImage.setImage(R.drawable.ic_store_placeholder)
        } else {
            binding.mixedImage.setImage(logoUrl)
        }
    }
}
