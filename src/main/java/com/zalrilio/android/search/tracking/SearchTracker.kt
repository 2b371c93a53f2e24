/*
 * Lists the search analytics calls a backend must support. SearchEvent subtypes call these
 * methods, and SearchSender holds the implementations.
 */
package com.zalrilio.android.search.tracking

import com.zalrilio.android.common.analytics.Tracker

interface SearchTracker : Tracker {
    fun tapTransactionGroup(transactionGroup: String)
    fun applyFilters(filterTypeTrackList: List<String>)
    fun filterByCriteria()
    fun transferFromSearch()
    fun tapFilters()
}
