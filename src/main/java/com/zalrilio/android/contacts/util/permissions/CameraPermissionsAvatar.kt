/*
 * Declares the runtime permissions to request for camera avatar capture, picking the set by
 * Android version, plus the string resource that describes them.
 */
package com.zalrilio.android.contacts.util.permissions

import android.os.Build

import com.zalrilio.android.contacts.R
import com.zalrilio.android.core.util.permissions.AbstractPermission

class CameraPermissionsAvatar : AbstractPermission() {

    /**
     * From API 33 (TIRAMISU) on, media read access is split into image and video permissions,
     * which replace READ_EXTERNAL_STORAGE.
     */
    override fun getPermissions(): List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"
        )
    } else {
        listOf(
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
    }

    override val descriptionResId: Int = R.string.camera_permission_description
}
