/*
 * A function object taking one SettingTheme that ignores it and simply returns Unit.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import com.zalrilio.android.my_account.ui.model.SettingTheme

private object MyAccountLayoutIgnoreTheme : (SettingTheme) -> Unit {
    override fun invoke(p1: SettingTheme) = Unit
}
