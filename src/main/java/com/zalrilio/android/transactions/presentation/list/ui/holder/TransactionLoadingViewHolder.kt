/*
 * Binds the skeleton placeholder row used as a paging load indicator. The layout is bound once
 * when the holder is built, and updateLoadState shows or hides it from a LoadState. The method
 * returns the binding so the caller can keep working with the same views.
 */
package com.zalrilio.android.transactions.presentation.list.ui.holder

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.transactions.databinding.ItemTransactionSkeletonBinding

class TransactionLoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val rootView: View = view
    private val binding: ItemTransactionSkeletonBinding = ItemTransactionSkeletonBinding.bind(view)

    fun updateLoadState(loadState: LoadState): ItemTransactionSkeletonBinding {
        // Only Loading shows the container and starts its four shimmers; NotLoading and Error both
        // hide it.
        if (loadState is LoadState.Loading) {
            binding.container.show()
            binding.shimmerTitle.startShimmer()
            binding.shimmerDate.startShimmer()
            binding.shimmerIcon.startShimmer()
            binding.shimmerAmount.startShimmer()
        } else {
            binding.container.hide()
        }
        return binding
    }
}
