/*
 * Permissions the document chooser requests, and the text that explains them.
 */
package com.zalrilio.android.documentation.chooser.permissions

import android.Manifest
import android.os.Build
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.permissions.AbstractPermission

class DocumentPermissions : AbstractPermission() {
    override fun getPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }

    /**
     * The camera description is used for both permissions in either list.
     */
    override val descriptionResId: Int
        get() = R.string.camera_permission_description
}
