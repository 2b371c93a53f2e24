/*
 * A function object with no parameters whose invoke does nothing, returning Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

private object MyAccountLayoutNoop : () -> Unit {
    override fun invoke() = Unit
}
