/*
 * A function object taking one Boolean that ignores it and returns Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

private object MyAccountLayoutBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
