package com.zalrilio.android.exchange.ui.uploadDocumentation

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.exchange.ui.router.activity.DollarHomeActivity
import com.zalrilio.android.exchange.ui.uploadDocumentation.activity.UploadUsdDocumentationActivity
import com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.UploadUsdDocumentationViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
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

/** Martín, without a dollar account, is asked for his documentation; uploading it with the sworn statement opens the account. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class OpenDollarAccountFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aUserWithoutADollarAccountOpensOne() {
        start.loginFromStart(BankState.OTHER_EMAIL, "258369")
        val dollars = Robolectric.buildActivity(DollarHomeActivity::class.java, DollarHomeActivity.newIntent(start.app)).setup()
        start.awaitFrames("the open-account screen") { dollars.get().window.decorView.shownText("Abrí tu cuenta en dólares") }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        dollars.get().findViewById<android.view.View>(com.zalrilio.android.exchange.R.id.saving_pot_action_button).tap()

        val upload = Robolectric.buildActivity(UploadUsdDocumentationActivity::class.java, start.nextScreen(dollars.get())).setup()
        val documentation = ViewModelProvider(upload.get())[UploadUsdDocumentationViewModel::class.java]
        val affidavit = start.awaitFrames("the sworn statement") { documentation.uiModel.value?.showUsdAffidavit?.takeIf { it.isNotEmpty() } }
        assertTrue(affidavit, affidavit.contains("Martín Pérez"))
        val photo = java.io.File.createTempFile("dni", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        documentation.uploadDocument(Uri.fromFile(photo))
        start.awaitFrames("the upload screen to close") { Unit.takeIf { upload.get().isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(upload.get()).resultCode)
        assertEquals("USD", synchronized(start.backend.state()) { start.backend.state().userByEmail(BankState.OTHER_EMAIL).account("USD")?.currency })
        start.close(dollars)
    }
}
