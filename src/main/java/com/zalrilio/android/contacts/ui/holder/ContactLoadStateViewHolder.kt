/*
 * Renders a paging LoadState row, showing a shimmer while loading and otherwise the retry button
 * and message, with the retry callback wired to the button.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.ContactLoadStateItemBinding

class ContactLoadStateViewHolder(private val binding: ContactLoadStateItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadState, retry: () -> Unit) = binding.also {
        // Any state other than Loading, NotLoading included, shows the retry button and message.
        val loading = loadState is LoadState.Loading

        binding.shimmerLayout.isVisible = loading
        binding.retryButton.isVisible = !loading
        binding.messageText.isVisible = !loading

        binding.retryButton.setOnClickListener { retry() }
    }
}
