/*
 * Adapts a (String) -> Unit callback so each incoming string is first appended to the state's
 * formatted input.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationUiState
import com.zalrilio.android.core.util.extensions.appendPinDigit

internal class CedearsSimulationContentLambda7121(private val callback: (String) -> Unit, private val state: CedearsSimulationUiState):
    (String) -> Unit {
    override fun invoke(it: String) {
        // The state is captured when this object is built, so an instance kept past a state change
        // appends to the old text.
        callback(state.formattedSimulationInput.appendPinDigit(it))
    }
}
