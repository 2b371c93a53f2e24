/*
 * Supplies AbstractPermission with the fine and coarse location permissions to request together,
 * and the string resource returned as their description.
 */
package com.zalrilio.android.depositwithdraw.util

import android.Manifest
import com.zalrilio.android.core.util.permissions.AbstractPermission
import com.zalrilio.android.depositwithdraw.R

class LocationPermission : AbstractPermission() {

    override fun getPermissions() = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override val descriptionResId: Int get() {
        return R.string.location_permission_description
    }
}
