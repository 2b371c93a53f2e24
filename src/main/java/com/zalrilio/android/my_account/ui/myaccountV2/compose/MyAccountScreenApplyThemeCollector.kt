/*
 * Collects MyAccountEvent values as a flow collector and reacts only to ChangeSettingTheme, while
 * every other event passes through with no effect.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import androidx.appcompat.app.AppCompatDelegate

import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountEvent

import kotlinx.coroutines.flow.FlowCollector

internal object MyAccountScreenApplyThemeCollector : FlowCollector<MyAccountEvent> {
    override suspend fun emit(value: MyAccountEvent) {
        // Applies the chosen theme as the app-wide night mode
        if (value is MyAccountEvent.ChangeSettingTheme) {
            // The option must be a valid AppCompatDelegate night-mode value, and AppCompat may
            // recreate running activities.
            AppCompatDelegate.setDefaultNightMode(value.settingThemeType.option)
        }
    }
}
