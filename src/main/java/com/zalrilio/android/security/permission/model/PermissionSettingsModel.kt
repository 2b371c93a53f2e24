/*
 * Holds the string resource IDs for the permission settings screen's title and description.
 */
package com.zalrilio.android.security.permission.model

import androidx.annotation.StringRes
import java.io.Serializable

data class PermissionSettingsModel(
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
) : Serializable
