/*
 * Sends each SearchTracker call to Amplitude as a named event. When the call carries data, it
 * attaches a JSON object built with AmplitudePropertiesBuilder. Four of the five methods log
 * through the injected client.
 */
package com.zalrilio.android.search.tracking.amplitude

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.search.tracking.SearchTracker

class SearchAmplitudeTracker(private val client: AmplitudeClient) : SearchTracker {
    override fun tapTransactionGroup(transactionGroup: String) {
        client.logEvent(
            "Search: Tap Transaction Type",
            AmplitudePropertiesBuilder().apply {
                put("transactionType", transactionGroup)
            }.getJson()
        )
    }

    override fun applyFilters(filterTypeTrackList: List<String>) {
        client.logEvent(
            "Search: Filter",
            AmplitudePropertiesBuilder().apply {
                // Every entry is put under the same "searchFilter" key, so what the JSON ends up
                // holding for several filters depends on how AmplitudePropertiesBuilder treats
                // repeated keys.
                filterTypeTrackList.forEach { filterSearchType ->
                    put("searchFilter", filterSearchType)
                }
            }.getJson()
        )
    }

    override fun filterByCriteria() {
        // Event name only, with no properties object.
        client.logEvent("Search: Filter By Criteria")
    }

    override fun transferFromSearch() {
        client.logEvent("Search: Transfer From Search")
    }

    /**
     * Logs through the default instance from Amplitude.getInstance() rather than the injected
     * client, so this event goes wherever that instance is set up to send.
     */
    override fun tapFilters() {
        Amplitude.getInstance().logEvent("Search: Tap Filters")
    }
}
