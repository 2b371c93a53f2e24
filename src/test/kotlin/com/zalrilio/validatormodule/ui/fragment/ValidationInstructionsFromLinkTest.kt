/*
 * Follows the identity-validation link end to end under Robolectric, and checks that only the
 * camera permission is requested. After logging in, the test asks the BankBackend over HTTP to
 * open a validation for the demo email. It then launches ValidationActivity with a VIEW intent
 * that carries the returned id. It taps the instructions' start button and then the media module's
 * request button. Each step waits through awaitFrames, so a tap happens only once its node or view
 * has turned up.
 */
package com.zalrilio.validatormodule.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.validatormodule.R
import com.zalrilio.validatormodule.ui.activity.ValidationActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState

/** The bank's link to validate the identity by selfie: its start button brings up the camera's request, whose button asks for the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ValidationInstructionsFromLinkTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theStartButtonLetsTheCustomerAskForTheCamera() {
        // Logging in comes first, so the app already has a session when the link opens the
        // activity.
        start.loginFromStart()
        // The id is the first "id" string field in the JSON reply, found by regex; a reply without
        // one makes find return null, and the !! fails the test at this point.
        val id = OkHttpClient().newCall(Request.Builder().url("${start.backend.url()}_standin/identity-validation?email=${BankState.DEMO_EMAIL}")
            .post(FormBody.Builder().build()).build()).execute().use { Regex("\"id\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        // The link's id query parameter names the validation just opened; setup() takes the
        // activity through create, start and resume before any tap.
        val screen = Robolectric.buildActivity(ValidationActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app/validate-identity?id=$id"))).setup()
        val activity = screen.get()
        start.awaitFrames("the start button") { activity.composeNode(activity.getString(R.string.instructions_start_button)) }.tap()
        start.awaitFrames("the camera's request button") {
            // The button can exist while hidden; takeIf on isShown keeps the lambda returning null
            // until the button is visible, so an invisible view is never tapped.
            activity.findViewById<View>(com.zalrilio.android.mediamodule.R.id.requestButton)?.takeIf { it.isShown }
        }.tap()
        // lastRequestedPermission stays null until the activity asks for a permission, so this
        // waits for the request that the tap triggers.
        val asked = start.awaitFrames("the camera asked for") { shadowOf(activity).lastRequestedPermission }
        // Comparing as a list also checks that no other permission was asked for in the same
        // request.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        start.close(screen)
    }
}
