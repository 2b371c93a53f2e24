/*
 * Checks that BaseDialogFragment's performPermissionAction runs its action only after the
 * permission request comes back granted. A minimal subclass is shown in a bare activity, and the
 * request is read from the activity's shadow. The result is then delivered to the activity by
 * hand.
 */
package com.zalrilio.android.core.ui.fragments

import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.util.permissions.CameraPermissions
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseDialogFragmentTest {

    class CameraDialog : BaseDialogFragment() {
        override fun inject() {
            // The only override needed; it gives the dialog its FragmentHelper.
            fragmentHelper = FragmentHelper(this, CoreAnalyticsSender(requireContext()))
        }
    }

    @Test
    fun theActionRunsOnceTheUserGrantsThePermission() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CameraDialog()
        dialog.show(activity.supportFragmentManager, "camera")
        // Idle so the show transaction commits before the action is requested.
        shadowOf(Looper.getMainLooper()).idle()
        var ran = false
        dialog.performPermissionAction({ ran = true }, CameraPermissions(), null, null)
        shadowOf(Looper.getMainLooper()).idle()

        val request = shadowOf(activity).lastRequestedPermission
        // Granting in the shadow application as well makes later permission checks pass.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }
}
