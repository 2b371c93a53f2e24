/*
 * Runs debounced searches. Each call cancels the previous job and launches a new one in the given
 * scope on the io dispatcher. The new job waits delay milliseconds, then passes the searchFunc
 * result to onSearchResult. searchJob is the only state shared across calls.
 */
package com.zalrilio.android.core.domain.repository

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class SearchRepository(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) {

    private var searchJob: Job? = null

    fun search(
        scope: CoroutineScope,
        valueToSearch: String,
        searchFunc: suspend (String) -> Any?,
        delay: Long = 0L,
        timeOut: Long = 0L,
        onSearchResult: suspend (Any?) -> Unit
    ) {
        // Only the latest search is kept running
        searchJob?.cancel()
        searchJob = scope.launch(dispatcherProvider.io) {
            // If a new call arrives during this wait, for example 200 ms into a 300 ms delay, the
            // older search is dropped before searchFunc runs.
            delay(delay)
            onSearchResult(
                if (timeOut > 0) {
                    withTimeout(timeOut) {
                        searchFunc(valueToSearch)
                    }
                } else {
                    searchFunc(valueToSearch)
                }
            )
        }
    }
}
