/*
 * A function object taking a list of any type, ignoring it, returning Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

private object MyAccountLayoutListCallback : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) = Unit
}
