/*
 * Marks a permission request as mandatory or optional, each carrying a reason value, and is
 * Serializable for Java serialization.
 */
package com.zalrilio.android.security.permission

import java.io.Serializable

sealed class PermissionRequestType(
    open val reason: Int
) : Serializable {
    data class MandatoryPermission(override val reason: Int) : PermissionRequestType(reason)
    data class OptionalPermission(override val reason: Int) : PermissionRequestType(reason)
}
