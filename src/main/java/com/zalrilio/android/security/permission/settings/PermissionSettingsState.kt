/*
 * Holds the four values the screen renders, and empty() uses icon -1, which the screen treats as
 * nothing to show.
 */
package com.zalrilio.android.security.permission.settings

import androidx.annotation.DrawableRes

data class PermissionSettingsState(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val toAccessPermission: String
) {
    companion object {
        fun empty() = PermissionSettingsState(-1, "", "", "")
    }
}
