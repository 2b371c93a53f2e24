/*
 * Wraps a (Long) -> Unit callback and passes each value to it unchanged.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

internal class CedearsSimulationContentLambda7111(private val callback: (Long) -> Unit):
    (Long) -> Unit {
    override fun invoke(value: Long) {
        callback(value)
    }
}
