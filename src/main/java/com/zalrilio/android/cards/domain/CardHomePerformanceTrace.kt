package com.zalrilio.android.cards.domain

import com.zalrilio.android.core.domain.PerformanceTrace
import kotlinx.coroutines.CoroutineScope

open class CardHomePerformanceTrace(private val performanceTrace: PerformanceTrace) {
    open suspend fun runCardHomeTrace(block: suspend CoroutineScope.() -> Unit) {
        // The trace name is fixed, so every call reports under the same trace.
        performanceTrace.trace("card_home_trace", block)
    }

    companion object
}
