/*
 * Builds PermissionRequestModel objects for camera, notification, camera-plus-storage and media
 * prompts. Each public creator collects PermissionModel entries from the private per-permission
 * builders and passes them to buildRequest. buildRequest drops null entries and takes the settings
 * description from the request type's reason. The storage and notification builders return null
 * depending on the device API level, so a request's permission list can shrink, and a notification
 * request can end up empty. The same reason value is passed to every entry and to the settings
 * description.
 */
package com.zalrilio.android.security.permission

import android.Manifest
import android.os.Build
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.android.security.R
import com.zalrilio.android.security.permission.model.PermissionModel
import com.zalrilio.android.security.permission.model.PermissionRequestModel
import com.zalrilio.android.security.permission.model.PermissionSettingsModel

object PermissionRequestFactory {

    /**
     * Always yields exactly one entry, the camera permission, whatever the API level.
     */
    fun createCameraRequest(type: PermissionRequestType) = buildRequest(
        permissionDeniedType = type,
        title = R.string.permission_camera_title,
        permissions = listOf(cameraPermission(type.reason))
    )

    /**
     * Below TIRAMISU the notification builder returns null, so after filtering this request
     * carries no permissions at all.
     */
    fun createNotificationRequest(type: PermissionRequestType) = buildRequest(
        permissionDeniedType = type,
        title = R.string.permission_notifications_title,
        permissions = mutableListOf<PermissionModel?>().apply {
            insertOrAdd(notificationPermission(type.reason))
        }
    )

    /**
     * Lists are typed PermissionModel? because the storage and notification entries are null on
     * some API levels; those go through insertOrAdd.
     */
    fun createCameraStorageRequest(type: PermissionRequestType) = buildRequest(
        permissionDeniedType = type,
        title = R.string.permission_camera_storage_title,
        permissions = mutableListOf<PermissionModel?>(
            cameraPermission(type.reason)
        ).apply {
            insertOrAdd(storagePermission(type.reason))
        }
    )

    /**
     * On P or lower this yields three entries (camera, audio, storage); above P the storage entry
     * is null and only camera and audio remain.
     */
    fun createMediaRequest(type: PermissionRequestType) = buildRequest(
        permissionDeniedType = type,
        title = R.string.permission_media_title,
        permissions = mutableListOf<PermissionModel?>(
            cameraPermission(type.reason),
            audioPermission(type.reason)
        ).apply {
            insertOrAdd(storagePermission(type.reason))
        }
    )

    /**
     * filterNotNull removes the entries whose builder returned null for this API level. The caller
     * supplies the title, while the description always comes from the request type's reason.
     */
    private fun buildRequest(
        permissionDeniedType: PermissionRequestType,
        title: Int,
        permissions: List<PermissionModel?>
    ) = PermissionRequestModel(
        settings = PermissionSettingsModel(
            title = title,
            description = permissionDeniedType.reason
        ),
        type = permissionDeniedType,
        permissions = permissions.filterNotNull()
    )

    private fun cameraPermission(reason: Int?) = PermissionModel(
        value = Manifest.permission.CAMERA,
        icon = R.drawable.ic_permission_camera,
        title = R.string.permission_camera_title,
        settingsLabel = R.string.permission_camera_description,
        reason = reason
    )

    private fun audioPermission(reason: Int?) = PermissionModel(
        value = Manifest.permission.RECORD_AUDIO,
        icon = R.drawable.ic_permission_microphone,
        title = R.string.permission_microphone_title,
        settingsLabel = R.string.permission_microphone_description,
        reason = reason
    )

    private fun storagePermission(reason: Int?): PermissionModel? {
        return when {
            // WRITE_EXTERNAL_STORAGE is requested only up to Android 9 (P); from Q onward null is
            // returned and buildRequest drops the entry.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> PermissionModel(
                value = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                icon = R.drawable.ic_permission_storage,
                title = R.string.permission_storage_title,
                settingsLabel = R.string.permission_storage_description,
                reason = reason
            )
            else -> null
        }
    }

    private fun notificationPermission(reason: Int?): PermissionModel? {
        return when {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so
            // earlier levels get null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> PermissionModel(
                value = Manifest.permission.POST_NOTIFICATIONS,
                icon = R.drawable.ic_permission_notifications,
                title = R.string.permission_notifications_title,
                settingsLabel = R.string.permission_notifications_description,
                reason = reason
            )
            else -> null
        }
    }
}
