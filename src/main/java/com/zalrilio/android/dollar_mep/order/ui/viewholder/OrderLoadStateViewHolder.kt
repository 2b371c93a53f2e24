/*
 * Builds the footer row for a paging list's load state: while loading, only the skeleton is
 * visible; in any other state, the action button and message show instead, and tapping the button
 * runs the supplied retry callback.
 */
package com.zalrilio.android.dollar_mep.order.ui.viewholder

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.dollar_mep.databinding.OrderLoadStateItemBinding

class OrderLoadStateViewHolder(
    private val binding: OrderLoadStateItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadState, retry: () -> Unit): OrderLoadStateItemBinding {
        binding.skeletonBinding.root.isVisible = loadState is LoadState.Loading

        binding.actionButton.isVisible = loadState !is LoadState.Loading
        binding.messageText.isVisible = loadState !is LoadState.Loading

        // The listener is replaced on every bind, so a recycled holder always calls the most
        // recent retry.
        binding.actionButton.setOnClickListener {
            retry()
        }
        return binding
    }
}
