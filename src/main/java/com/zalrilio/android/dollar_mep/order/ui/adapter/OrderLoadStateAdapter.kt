/*
 * Binds a load-state row for the orders list and hands it the retry callback. LoadStateAdapter
 * shows the row only while a load is running or after it failed.
 */
package com.zalrilio.android.dollar_mep.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.zalrilio.android.dollar_mep.databinding.OrderLoadStateItemBinding
import com.zalrilio.android.dollar_mep.order.ui.viewholder.OrderLoadStateViewHolder

/**
 * Header or footer row of the orders list while a page loads or after it failed.
 */
class OrderLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<OrderLoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): OrderLoadStateViewHolder =
        OrderLoadStateViewHolder(
            OrderLoadStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: OrderLoadStateViewHolder, loadState: LoadState) {
        // Retry is passed on each bind, so the holder's button always calls this adapter's
        // callback.
        holder.bind(loadState, retry)
    }
}
