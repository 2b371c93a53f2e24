/*
 * Pairs a setting type with an optional mutable count, which is null by default and counts toward
 * equality.
 */
package com.zalrilio.android.my_account.ui.model

data class SettingItem(val type: SettingType, var count: Int? = null) {
}
