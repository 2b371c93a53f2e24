/*
 * A shared no-op (String) -> Unit callback that ignores its argument.
 */
package com.zalrilio.time_deposit.home.ui.screen

internal object TimeDepositHomeScreenStringAction : (String) -> Unit {
    override fun invoke(p1: String) {}
}
