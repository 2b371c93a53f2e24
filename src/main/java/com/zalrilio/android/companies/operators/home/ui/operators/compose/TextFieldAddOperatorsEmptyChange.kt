/*
 * A text-change callback that ignores every value it receives and does nothing.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.compose

internal object TextFieldAddOperatorsEmptyChange : Function1<String, Unit> {

    override fun invoke(p1: String) = Unit
}
