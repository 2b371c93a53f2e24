/*
 * A function object taking three strings that ignores them all and returns Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

private object CompaniesIgnoreArguments : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) = Unit
}
