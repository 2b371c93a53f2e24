/*
 * Runs a suspending block inside a performance trace named card_home_trace and passes the block
 * that Trace so it can record against it.
 */
package com.zalrilio.android.cards.domain

import com.google.firebase.perf.metrics.Trace
import com.zalrilio.android.core.domain.PerformanceTrace

open class CardHomePerformanceTrace(private val performanceTrace: PerformanceTrace) {
    open suspend fun runCardHomeTrace(block: suspend (Trace) -> Unit) {
        performanceTrace.trace("card_home_trace", block)
    }

    companion object
}
