/*
 * Walks the documentation home from a fresh login, after the backend has been told to request a
 * document from the demo user. Each test posts to the backend's documents hook, logs in, opens
 * DocumentationHomeActivity, waits for the requested row and taps it. It then works with the
 * bottom sheet that appears as the latest dialog. One test checks the sheet's button label, and
 * the other follows that button to the video-recording screen and reads the phrase its view model
 * exposes.
 */
package com.zalrilio.android.documentation.home.ui.fragment

import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.home.ui.activity.DocumentationHomeActivity
import com.zalrilio.android.documentation.home.ui.activity.DocumentationVideoActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class DocumentationUploadSheetFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theRequestedDocumentsSheetTitlesItsUploadButton() {
        // The bank's side asks Lucía for a document through the stand-in's hook.
        OkHttpClient().newCall(Request.Builder().url("${start.backend.url()}_standin/documents?email=${BankState.DEMO_EMAIL}&type=PEP&name=DDJJ-PEP")
            .post(FormBody.Builder().build()).build()).execute().close()
        start.loginFromStart()
        val home = Robolectric.buildActivity(DocumentationHomeActivity::class.java, DocumentationHomeActivity.createIntent(start.app)).setup()
        // awaitFrames keeps rendering until the block returns the view showing that name, and that
        // view is then tapped.
        start.awaitFrames("the requested document") { home.get().window.decorView.shownText("DDJJ-PEP") }.tap()

        // The sheet is found through the latest dialog Robolectric recorded, so it must be the
        // most recently opened dialog.
        val sheet = start.awaitFrames("the upload sheet") { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.content_button) }
        assertEquals("Subir documento", sheet.text.toString())
        start.close(home)
    }

    @Test
    fun aRequestedVideoSelfieOpensItsRecordingScreenWithThePhraseToSay() {
        // Same request as in the first test but of type SELFIE. The POST body is empty because
        // type and name travel in the query, and the response is closed at once since only its
        // effect on the backend matters.
        OkHttpClient().newCall(Request.Builder().url("${start.backend.url()}_standin/documents?email=${BankState.DEMO_EMAIL}&type=SELFIE&name=Video-selfie")
            .post(FormBody.Builder().build()).build()).execute().close()
        start.loginFromStart()
        val home = Robolectric.buildActivity(DocumentationHomeActivity::class.java, DocumentationHomeActivity.createIntent(start.app)).setup()
        start.awaitFrames("the requested selfie") { home.get().window.decorView.shownText("Video-selfie") }.tap()
        start.awaitFrames("the upload sheet") { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.content_button) }.tap()

        // nextScreen returns the intent the home activity started; the test checks its class and
        // then uses it to build the real screen.
        val opened = start.nextScreen(home.get())
        assertEquals(DocumentationVideoActivity::class.java.name, opened.component?.className)
        val recording = Robolectric.buildActivity(DocumentationVideoActivity::class.java, opened).setup()
        // The demo user is read from the backend state so that the expected phrase uses that
        // user's DNI.
        val lucia = start.backend.state().userByEmail(BankState.DEMO_EMAIL)
        // The recording screen shows the phrase while recording.
        val selfie = ViewModelProvider(recording.get())[DocumentationVideoselfieViewModel::class.java]
        // The whole sentence must match, so any change to the wording or the DNI formatting fails
        // here.
        start.awaitFrames("the phrase to say") { selfie.uiState.value.phrase.takeIf { it == "Soy Lucía Fernández, DNI ${lucia.dni}, y confirmo mi identidad." } }
        // Screens are closed in reverse order of opening: the recording screen first, then home.
        start.close(recording)
        start.close(home)
    }
}
