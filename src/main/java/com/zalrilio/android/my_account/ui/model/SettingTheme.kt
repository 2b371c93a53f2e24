/*
 * A theme choice: an Int name, its mode type, and isSelected, which defaults to false.
 */
package com.zalrilio.android.my_account.ui.model

data class SettingTheme(val name: Int, val type: SettingThemeType, val isSelected: Boolean = false)
