/*
 * A singleton semantics block that sets no properties, so applying it leaves the node's semantics
 * unchanged.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object CedearsSimulationContentSimulationOperationTitleLambda1 :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        it: SemanticsPropertyReceiver
    ) {
    }
}
