/*
 * A second parameterless function object whose invoke likewise does nothing and returns Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

private object MyAccountLayoutNoopAlt : () -> Unit {
    override fun invoke() = Unit
}
