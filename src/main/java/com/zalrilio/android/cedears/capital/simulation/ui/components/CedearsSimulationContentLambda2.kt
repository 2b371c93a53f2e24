/*
 * A singleton no-arg callback whose invoke does nothing when called.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

internal object CedearsSimulationContentLambda2 : () -> Unit {
    override fun invoke() {
    }
}
