/*
 * Follows a recover from the mailed link through the recorded video selfie, with screens opened by
 * Robolectric one at a time. Each screen is built from the intent the previous one started, read
 * through nextScreen. The link opens the start screen, which leads to the selfie instructions and
 * then to the recording. The recording's confirm opens the our-turn screen, which shows the e-mail
 * in masked form. A second mail request then gets showRecoverFinalStep instead of a new link,
 * which shows the backend kept the video.
 */
package com.zalrilio.android.recover_selfie.data.repository

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.mediamodule.camerax.domain.model.RecorderVideoModel
import com.zalrilio.android.recover_atm.ui.activities.RecoverStartConfirmationActivity
import com.zalrilio.android.recover_atm.ui.viewmodel.RecoverAtmViewModel
import com.zalrilio.android.recover_selfie.askForTheRecoverMail
import com.zalrilio.android.recover_selfie.presentation.our_turn.view.RecoverOurTurnActivity
import com.zalrilio.android.recover_selfie.presentation.our_turn.viewmodel.RecoverOurTurnViewModel
import com.zalrilio.android.recover_selfie.presentation.start_selfie.RecoverStartSelfieActivity
import com.zalrilio.android.recover_selfie.presentation.video_selfie.view.RecoverVideoSelfieActivity
import com.zalrilio.android.recover_selfie.presentation.video_selfie.viewmodel.RecoverVideoSelfieViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.backend.BankState
import java.io.File

/** The recover link's id, e-mail and DNI go with the recorded video; the bank then has it in review until it decides. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RecoverVideoSelfieUploadTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theLinksVideoGoesInReviewAndAskingAgainSaysItIsTheBanksTurn() {
        // The first request, with the right DNI, makes the backend mail a recover link to the demo
        // address.
        start.askForTheRecoverMail(BankState.DEMO_EMAIL, BankState.DEMO_DNI)
        val link = start.backend.state().let { synchronized(it) { it.lastMailTo(BankState.DEMO_EMAIL).link() } }
        // The link is opened as a VIEW intent aimed explicitly at the start screen, as a mail app
        // would open it.
        val opened = Robolectric.buildActivity(RecoverStartConfirmationActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(start.app, RecoverStartConfirmationActivity::class.java)).setup()
        val options = ViewModelProvider(opened.get())[RecoverAtmViewModel::class.java]
        // A non-null showRecoverStarted means the view model has read the link.
        start.await("the link read") { options.uiState.value?.showRecoverStarted }
        options.startRecoverVideoSelfie()
        // nextScreen gives the intent the start screen launched, which must name the selfie
        // instructions.
        assertEquals(RecoverStartSelfieActivity::class.java.name, start.nextScreen(opened.get()).component?.className)
        start.close(opened)

        // The instructions' button opens the recording.
        val recording = Robolectric.buildActivity(RecoverVideoSelfieActivity::class.java, RecoverVideoSelfieActivity.createIntent(start.app)).setup()
        // The recording fragment is added asynchronously, so the test waits for the first one to
        // appear.
        val fragment = start.await("the recording") { recording.get().supportFragmentManager.fragments.firstOrNull() as Fragment? }
        val recorder = ViewModelProvider(fragment)[RecoverVideoSelfieViewModel::class.java]
        // The video is 2048 zero bytes in a temporary .mp4 in the cache directory, because the
        // flow only needs a file to send.
        val video = Uri.fromFile(File.createTempFile("recover", ".mp4", start.app.cacheDir).apply { writeBytes(ByteArray(2048)) })
        // ShadowMediaPlayer only plays sources with registered info. This entry gives the file a
        // duration of 10000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(start.app, video), ShadowMediaPlayer.MediaInfo(10_000, 0))
        // The returned job must complete before confirming, so the recorded video is in place.
        val recorded = recorder.onVideoRecorded(RecorderVideoModel(video, isWithFrontCamera = true))
        start.await("the recorded video") { recorded.takeIf { it.isCompleted } }
        recorder.onConfirmClick()
        val ourTurn = Robolectric.buildActivity(RecoverOurTurnActivity::class.java, start.nextScreen(recording.get())).setup()
        start.close(recording)
        val waiting = ViewModelProvider(ourTurn.get())[RecoverOurTurnViewModel::class.java]
        // A non-empty value that differs from the plain demo address shows that the e-mail reached
        // the screen in masked form.
        start.await("the masked e-mail") { waiting.state.value.email.takeIf { it.isNotEmpty() && it != BankState.DEMO_EMAIL } }
        start.close(ourTurn)

        // The bank has the video: asking for a new link now goes straight to its turn.
        assertNotNull(start.askForTheRecoverMail(BankState.DEMO_EMAIL, BankState.DEMO_DNI).showRecoverFinalStep)
    }
}
