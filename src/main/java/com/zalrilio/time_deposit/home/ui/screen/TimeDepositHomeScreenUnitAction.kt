/*
 * A shared no-op () -> Unit callback whose invoke does nothing.
 */
package com.zalrilio.time_deposit.home.ui.screen

internal object TimeDepositHomeScreenUnitAction : () -> Unit {
    override fun invoke() {}
}
