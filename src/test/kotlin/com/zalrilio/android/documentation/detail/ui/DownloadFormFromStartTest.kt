package com.zalrilio.android.documentation.detail.ui

import android.content.Intent
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.documentation.detail.ui.activity.DocumentationDetailActivity
import com.zalrilio.android.documentation.home.ui.activity.DocumentationHomeActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class DownloadFormFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aRequestedDocumentsFormIsDownloadedFromItsDetail() {
        // The bank's side asks Lucía for a document through the stand-in's hook.
        OkHttpClient().newCall(Request.Builder().url("${start.backend.url()}_standin/documents?email=${BankState.DEMO_EMAIL}&type=OTHER&name=Formulario-ALTA")
            .post(FormBody.Builder().build()).build()).execute().close()
        // The login happens after the request, so the home's first load already lists the
        // document.
        start.loginFromStart()
        val home = Robolectric.buildActivity(DocumentationHomeActivity::class.java, DocumentationHomeActivity.createIntent(start.app)).setup()
        // The document is found by the name given in the hook's request.
        start.awaitFrames("the requested document") { home.get().window.decorView.shownText("Formulario-ALTA") }.tap()

        // The detail screen is built from the intent the home started after the tap.
        val screen = Robolectric.buildActivity(DocumentationDetailActivity::class.java, start.nextScreen(home.get())).setup()
        val detail = screen.get()
        start.awaitFrames("the form to download") { detail.window.decorView.shownText("Descargar formulario") }.tap()
        start.awaitFrames("the downloaded form shared") {
            // Drains the activities the detail has started until one is a chooser.
            // generateSequence stops when the next one is null, and the wait then tries again on a
            // later frame.
            generateSequence { shadowOf(detail).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        start.close(screen)
        start.close(home)
    }
}
