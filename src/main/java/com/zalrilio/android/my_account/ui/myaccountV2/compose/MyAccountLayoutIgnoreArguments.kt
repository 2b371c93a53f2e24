/*
 * A function object taking three strings, ignoring every argument and returning Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

private object MyAccountLayoutIgnoreArguments : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) = Unit
}
