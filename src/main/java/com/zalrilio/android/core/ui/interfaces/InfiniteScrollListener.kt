/*
 * Single callback that asks for more items during infinite scrolling.
 */
package com.zalrilio.android.core.ui.interfaces

interface InfiniteScrollListener {
    fun onLoadMore()
}
