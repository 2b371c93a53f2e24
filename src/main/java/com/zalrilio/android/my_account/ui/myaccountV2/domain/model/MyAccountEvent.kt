/*
 * Sealed set of account-screen events; its only case carries the chosen setting theme type.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.model

import com.zalrilio.android.my_account.ui.model.SettingThemeType

sealed interface MyAccountEvent {
    data class ChangeSettingTheme(val settingThemeType: SettingThemeType): MyAccountEvent
}
