/*
 * Each footer row gets a freshly inflated binding, and every bind hands the holder the current
 * load state plus the one retry callback, so the holder alone decides what the row shows.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.zalrilio.android.contacts.databinding.ContactLoadStateItemBinding
import com.zalrilio.android.contacts.ui.holder.ContactLoadStateViewHolder

/**
 * Footer of the paged contact lists: a skeleton while a page loads, the error and retry otherwise.
 */
class ContactLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<ContactLoadStateViewHolder>() {

    /**
     * The load state is not used when creating; false for attachToParent leaves adding the view to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ContactLoadStateViewHolder =
        ContactLoadStateViewHolder(
            ContactLoadStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ContactLoadStateViewHolder, loadState: LoadState) {
        // The same retry lambda given at construction goes to every bind.
        holder.bind(loadState, retry)
    }
}
