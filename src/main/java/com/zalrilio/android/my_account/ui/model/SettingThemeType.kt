/*
 * Maps each theme option to a stored string value, "0" to "2", and to its AppCompatDelegate
 * night-mode constant.
 */
package com.zalrilio.android.my_account.ui.model

import androidx.appcompat.app.AppCompatDelegate

enum class SettingThemeType(val value: String, val option: Int) {
    SETTING_DEFAULT_MODE("0", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    SETTING_LIGHT_MODE("1", AppCompatDelegate.MODE_NIGHT_NO),
    SETTING_DARK_MODE("2", AppCompatDelegate.MODE_NIGHT_YES)
}
