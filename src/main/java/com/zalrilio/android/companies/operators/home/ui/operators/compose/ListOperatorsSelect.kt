/*
 * Wraps a selection callback as a String function, forwarding each operator id to onSelect
 * unchanged.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.compose

internal class ListOperatorsSelect(
    private val onSelect: (operatorId: String) -> Unit,
) : Function1<String, Unit> {

    override fun invoke(operatorId: String) = run {
        onSelect(operatorId)
    }
}
