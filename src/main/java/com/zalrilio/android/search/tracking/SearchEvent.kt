/*
 * Models each search analytics event as a sealed subtype whose track call forwards to exactly one
 * SearchTracker method. Events without data are singleton objects, and events with a payload are
 * data classes that pass it along. Because the hierarchy is sealed, a new event must be added
 * here, and SearchSender replays each event against every tracker it holds.
 */
package com.zalrilio.android.search.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class SearchEvent : Trackable<SearchTracker> {
    object TappedFilterButton : SearchEvent() {
        override fun track(tracker: SearchTracker, context: Context) {
            tracker.tapFilters()
        }
    }

    object UserSearchByCriteria : SearchEvent() {
        override fun track(tracker: SearchTracker, context: Context) {
            tracker.filterByCriteria()
        }
    }

    object TransferForSearch : SearchEvent() {
        override fun track(tracker: SearchTracker, context: Context) {
            tracker.transferFromSearch()
        }
    }

    /**
     * The list is forwarded as it stands, in the same order, to applyFilters.
     */
    data class UserSearchWithFilter(val filterTypes: List<String>) : SearchEvent() {
        override fun track(tracker: SearchTracker, context: Context) {
            tracker.applyFilters(filterTypes)
        }
    }

    data class UserTabTransactionGroup(val transactionGroup: String) : SearchEvent() {
        override fun track(tracker: SearchTracker, context: Context) {
            tracker.tapTransactionGroup(transactionGroup)
        }
    }
}
