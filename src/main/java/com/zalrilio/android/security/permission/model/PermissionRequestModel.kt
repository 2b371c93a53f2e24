/*
 * Pairs the permissions to request with their request type and optional settings screen text.
 */
package com.zalrilio.android.security.permission.model

import com.zalrilio.android.security.permission.PermissionRequestType
import java.io.Serializable

data class PermissionRequestModel(
    val settings: PermissionSettingsModel?,
    val type: PermissionRequestType,
    val permissions: List<PermissionModel>,
) : Serializable
