/*
 * Logs in through StartedApp and opens PermissionSettingsActivity for a mandatory camera request.
 * It answers the activity's permission request with a denial, then checks the title, description
 * and access text shown. Next it taps the open-settings button, expects an application-details
 * settings intent, grants CAMERA on the shadow application and returns RESULT_CANCELED from
 * settings. The activity must then finish with RESULT_OK, so the result it reports follows the
 * grant rather than the result code the settings screen sent back.
 */
package com.zalrilio.android.security.permission.settings

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.security.R
import com.zalrilio.android.security.permission.PermissionRequestFactory
import com.zalrilio.android.security.permission.PermissionRequestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A denied camera permission: the settings screen says which and where, and a grant made in the phone's settings lets the flow go on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RegrantPermissionTest {
    /**
     * A JUnit rule whose app, await, close and loginFromStart let the test reach a logged-in state
     * and wait on asynchronous UI.
     */
    @get:Rule val start = StartedApp()

    /** Taps the Compose button showing [label]. */
    private fun Activity.tap(label: String) {
        // Frames are paused (StartedApp); a few let the window attach and the screen compose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // composeNode returns null when no node shows the label, so the !! fails the test at this
        // point.
        composeNode(label)!!.tap()
    }

    @Test
    fun aPermissionDeniedForGoodIsGrantedFromTheAppSettings() {
        start.loginFromStart()
        // As the QR scanner asks for the camera (mandatory); the requester sends a denial for good here.
        val reason = com.zalrilio.qr_pay.R.string.app_unsupported_camera_permission_description
        val request = PermissionRequestFactory.createCameraRequest(PermissionRequestType.MandatoryPermission(reason))
        // setup() takes the activity through create, start and resume, after which it issues its
        // permission request.
        val screen = Robolectric.buildActivity(PermissionSettingsActivity::class.java, PermissionSettingsActivity.createIntent(start.app, request)).setup()
        val activity = screen.get()

        // await repeats the block until it yields non-null, here the last permission request the
        // shadow activity recorded.
        val asked = start.await("the camera asked for") { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Answers the recorded request directly with a denial, as the system would after the user
        // declines.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // An empty title counts as not yet shown, so the wait ends once the denied permission's
        // texts are in the state.
        val shown = start.await("the denied permission") { ViewModelProvider(activity)[PermissionSettingsViewModel::class.java].uiState.value.takeIf { it.title.isNotEmpty() } }
        assertEquals(activity.getString(R.string.permission_camera_title), shown.title)
        // The description must begin with the request's reason text, compared without its trailing
        // period so that more text can follow it.
        assertTrue(shown.description, shown.description.startsWith(activity.getString(reason).trimEnd('.')))
        assertTrue(shown.toAccessPermission, shown.toAccessPermission.contains(activity.getString(R.string.permission_camera_description).lowercase()))

        activity.tap(activity.getString(R.string.permission_settings_open_settings))
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // The grant is made while the settings screen would be open, before its result comes back.
        shadowOf(start.app as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        // RESULT_CANCELED is returned on purpose; the asserted RESULT_OK must come from the
        // permission now being granted.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        start.await("the screen closed") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        start.close(screen)
    }
}
