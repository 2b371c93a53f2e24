/*
 * History list entry showing a title. Its viewType is read from the adapter's title view type on
 * each access, so the item and the adapter pick the same row layout.
 */
package com.zalrilio.android.patear.domain.model.history

import com.zalrilio.android.patear.ui.history.home.adapter.PatearHistoryAdapter

data class PatearHistoryHomeTitleItem(val title: String) : PatearHistoryHomeItem {
    override val viewType: Int
        get() = PatearHistoryAdapter.titleViewType
}
