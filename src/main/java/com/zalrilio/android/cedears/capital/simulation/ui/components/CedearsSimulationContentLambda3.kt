/*
 * A singleton String callback that ignores its argument and does nothing.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

internal object CedearsSimulationContentLambda3 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
