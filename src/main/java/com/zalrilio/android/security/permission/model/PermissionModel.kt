package com.zalrilio.android.security.permission.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Encapsulates a permission and the resources used to present it to the user.
 *
 * @property value A valid android permission. The value passed into this field here should be one of the
 * constant string values listed in [android.Manifest.permission].
 * @property icon Icon image Id to display for this permission.
 * @property title Title text Id to display for this permission.
 * @property settingsLabel Text Id to display when the user must go to the app settings to give permission.
 * @property reason Optional text Id that explains why this permission is needed.
 */
data class PermissionModel(
    val value: String,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val settingsLabel: Int,
    @StringRes val reason: Int?
) : Serializable
