/*
 * A function object taking one string that ignores it and returns Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

private object SwitchAccountCompanyStringCallback : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
