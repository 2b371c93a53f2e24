/*
 * Another parameterless function object whose invoke does nothing and simply returns Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

private object SwitchCardNoopAlt : () -> Unit {
    override fun invoke() = Unit
}
