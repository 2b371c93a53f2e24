/*
 * Shows a non-scrolling transaction list inside a two-child switcher and sizes the whole view to a
 * whole number of fixed-height rows. A caller either passes in an adapter, which shows child 1
 * with one row per item, or asks for the empty state, which shows child 0 with three rows.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.cards.databinding.LinkedTaxesTransactionsViewBinding
import com.zalrilio.android.transactions.presentation.adapter.TransactionsAdapter
import com.intuit.sdp.R

class LinkedTaxesTransactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    companion object {
        @DimenRes
        private val rowHeightRes = R.dimen._56sdp
    }

    private val binding = LinkedTaxesTransactionsViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        // Vertical scrolling is turned off, so the height set by setRooViewHeightToNRows decides
        // how many rows are visible.
        binding.transactionsList.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
    }

    private fun setRooViewHeightToNRows(numberOfRows: Int) {
        val layoutParams = binding.root.layoutParams
        // The height is the row count times the row dimension in pixels. For example, 4 rows give
        // 4 × the pixel size of _56sdp, and 0 rows give a height of 0.
        layoutParams.height = numberOfRows * context.resources.getDimensionPixelSize(rowHeightRes)
        binding.root.layoutParams = layoutParams
    }

    fun showTransactions(transactionsAdapter: TransactionsAdapter) {
        showLoading()
        // This uses the adapter's item count at the moment of the call.
        setRooViewHeightToNRows(transactionsAdapter.itemCount)
        binding.transactionsList.adapter = transactionsAdapter
    }

    fun showLoading() {
        binding.switcher.displayedChild = 1
    }

    fun showEmpty() {
        binding.switcher.displayedChild = 0
        setRooViewHeightToNRows(3)
    }
}
