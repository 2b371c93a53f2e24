/*
 * Asks the listener for more items while a linear list is scrolled down near its end. Nearness is
 * judged from the first visible position, the on-screen child count and the adapter's item count.
 */
package com.zalrilio.android.core.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.ui.interfaces.InfiniteScrollListener

class ScrollListener(private val listener: InfiniteScrollListener, private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true
    private var visibleThreshold = 6
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Upward or purely horizontal scrolls (dy <= 0) are ignored.
        if (dy > 0) {
            visibleItemCount = recyclerView.childCount
            totalItemCount = layoutManager.itemCount
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }
            }
            // Example: 20 items, 5 children on screen, first visible 9: 20 - 5 = 15 <= 9 + 6, so
            // onLoadMore runs; with first visible 8 it does not.
            if (totalItemCount - visibleItemCount
                <= (firstVisibleItem + visibleThreshold)
            ) {
                listener.onLoadMore()
                loading = true
            }
        }
    }
}
