/*
 * Adds a footer to the paged statements list that shows a shimmering skeleton while the next page
 * loads. LoadStateAdapter decides when the footer item is present, by default during loading or
 * error. Binding shows and starts the shimmer only for LoadState.Loading and hides the root in
 * every other state, including errors.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.cards.databinding.HistoricalSummariesSkeletonBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show

internal class HistoricalSummariesFooterLoadingAdapter :
    LoadStateAdapter<HistoricalSummariesFooterLoadingAdapter.SummaryLoadingViewHolder>() {

    override fun onBindViewHolder(holder: SummaryLoadingViewHolder, loadState: LoadState) {
        holder.bindLoadState(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): SummaryLoadingViewHolder {
        val binding = HistoricalSummariesSkeletonBinding.inflate(LayoutInflater.from(parent.context))

        // The footer shows at most one skeleton row
        if (binding.listLayout.childCount > 1) {
            binding.listLayout.removeViewAt(1)
        }

        return SummaryLoadingViewHolder(binding)
    }

    class SummaryLoadingViewHolder(private val binding: HistoricalSummariesSkeletonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindLoadState(loadState: LoadState) = binding.apply {
            if (loadState is LoadState.Loading) {
                root.show()
                root.startShimmer()
            } else {
                root.hide()
            }
        }
    }
}
