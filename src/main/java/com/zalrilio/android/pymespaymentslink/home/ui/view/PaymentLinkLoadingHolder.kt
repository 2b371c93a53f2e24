/*
 * A holder for a skeleton placeholder row. showShimmer starts the shimmer animation, and nothing
 * in this class stops it.
 */
package com.zalrilio.android.pymespaymentslink.home.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.pymespaymentslink.databinding.ItemPaymentLinkSkeletonBinding

class PaymentLinkLoadingHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemPaymentLinkSkeletonBinding.bind(view)

    fun showShimmer() {
        binding.shimmerLayout.startShimmer()
    }
}
