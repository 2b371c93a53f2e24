/*
 * A function object with no parameters whose invoke does nothing and returns Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

private object ToolbarNoop : () -> Unit {
    override fun invoke() = Unit
}
