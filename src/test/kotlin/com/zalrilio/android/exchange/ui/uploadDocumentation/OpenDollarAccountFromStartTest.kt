/*
 * Drives opening a dollar account through the UI. A user without a USD account logs in, and the
 * remote-config default that shows the upload button is set. The test then taps from the dollar
 * home's open-account screen into the documentation upload. There the sworn-statement sheet
 * refuses its accept button until its single checkbox, which must carry the user's name, is
 * ticked. A chooser result carrying a photo file then finishes the upload screen with RESULT_OK,
 * and afterwards the backend must hold a USD account for that user.
 */
package com.zalrilio.android.exchange.ui.uploadDocumentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.checkBoxes
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.ui.router.activity.DollarHomeActivity
import com.zalrilio.android.exchange.ui.uploadDocumentation.activity.UploadUsdDocumentationActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState

/**
 * Martín, without a dollar account, is asked for his documentation; the sworn statement is accepted only once ticked, and
 * uploading the documentation opens the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class OpenDollarAccountFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aUserWithoutADollarAccountOpensOne() {
        // Logs in as the backend's second demo user, who starts with no USD account.
        start.loginFromStart(BankState.OTHER_EMAIL, "258369")
        // The console shows the upload, whose sheet holds the sworn statement.
        val settings = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("SHOW_BUTTON_UPLOAD_USD_DOCUMENTATION" to "true"))
        // Waits until the defaults task completes, so the flag is set before the dollar home is
        // created and reads it.
        start.awaitFrames("the console's settings") { settings.takeIf { it.isComplete } }
        val dollars = Robolectric.buildActivity(DollarHomeActivity::class.java, DollarHomeActivity.newIntent(start.app)).setup()
        start.awaitFrames("the open-account screen") { dollars.get().window.decorView.shownText("Abrí tu cuenta en dólares") }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        dollars.get().findViewById<android.view.View>(com.zalrilio.android.exchange.R.id.saving_pot_action_button).tap()

        // nextScreen gives the intent the dollar home started on the tap, and the upload screen is
        // built from it.
        val upload = Robolectric.buildActivity(UploadUsdDocumentationActivity::class.java, start.nextScreen(dollars.get())).setup()
        // isShown is required so the tap lands on a card that is actually visible.
        start.awaitFrames("the document's card") { upload.get().findViewById<View>(R.id.primaryUpload)?.takeIf { it.isShown } }.tap()
        val sheet = start.awaitFrames("the sworn statement") {
            // A sheet qualifies only when it holds exactly one checkbox and that checkbox's text
            // contains the user's full name.
            upload.get().supportFragmentManager.shownSheet()?.dialog?.window?.decorView?.takeIf { it.checkBoxes().singleOrNull()?.text?.contains("Martín Pérez") == true }
        }
        val accept = sheet.findViewById<View>(R.id.button)
        // tap throws IllegalStateException on a disabled view. Checking that the message ends in
        // "is disabled" shows the refusal came from the button's state and not from some other
        // failure.
        val refused = assertThrows(IllegalStateException::class.java) { accept.tap() }
        assertTrue(refused.message, refused.message!!.endsWith("is disabled"))
        sheet.checkBoxes().single().tap()
        // Ticking the box enables the button only on a later frame, so the test waits for that
        // before tapping.
        start.awaitFrames("the accept button enabled") { accept.takeIf { it.isEnabled } }.tap()
        // The document chooser gives back the photo taken.
        val chooser = start.nextScreen(upload.get())
        // A three-byte temporary file serves as the photo; its file URI goes back as a string
        // under the FILE_URI extra.
        val photo = java.io.File.createTempFile("dni", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(upload.get()).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("FILE_URI", Uri.fromFile(photo).toString()))
        // Unit.takeIf turns the finishing check into a non-null value, which ends the wait.
        start.awaitFrames("the upload screen to close") { Unit.takeIf { upload.get().isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(upload.get()).resultCode)
        // account("USD")?.currency is null while the user has no USD account, so this assertion
        // only passes once one has been opened.
        assertEquals("USD", synchronized(start.backend.state()) { start.backend.state().userByEmail(BankState.OTHER_EMAIL).account("USD")?.currency })
        start.close(dollars)
    }
}
