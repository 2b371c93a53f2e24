package com.zalrilio.android.documentation.home.ui.fragment

import android.widget.Button
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.home.ui.activity.DocumentationHomeActivity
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
        start.awaitFrames("the requested document") { home.get().window.decorView.shownText("DDJJ-PEP") }.tap()

        val sheet = start.awaitFrames("the upload sheet") { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.content_button) }
        assertEquals("Subir documento", sheet.text.toString())
        start.close(home)
    }
}
