/*
 * A singleton Long callback that ignores its value and does nothing.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

internal object CedearsSimulationContentLambda4 : (Long) -> Unit {
    override fun invoke(value: Long) {
    }
}
