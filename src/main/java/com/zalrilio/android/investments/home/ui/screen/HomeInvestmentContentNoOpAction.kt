/*
 * A zero-argument callback that does nothing and returns Unit.
 */
package com.zalrilio.android.investments.home.ui.screen

private object HomeInvestmentContentNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
