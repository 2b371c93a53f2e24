/*
 * Takes a customer through recovery by selfie review: the video selfie is sent, the bank reviews
 * it, and then a new PIN is set and the customer is paired. recoverStarted performs the landing
 * steps directly through the repositories and returns the session token with the allowed status.
 * selfieApproved uses these to send the selfie from its screen, follows the waiting screen until a
 * review posted to the backend approves it, and returns the intent its button starts. The test
 * opens that intent as the new-PIN notice, enters the PIN twice, then checks the backend's PIN and
 * paired device and the e-mail kept in the keychain.
 */
package com.zalrilio.android.recover_selfie.v2.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.tapPadKeys
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.data.request.RequestPartFactory
import com.zalrilio.android.landing.data.StartupRepository
import com.zalrilio.android.landing.di.LandingModule
import com.zalrilio.android.landing.domain.usecase.CheckRegisteredStateUseCase
import com.zalrilio.android.landing.domain.usecase.StartUpUseCase
import com.zalrilio.android.landing.ui.startup.StartupActivity
import com.zalrilio.android.mediamodule.camerax.domain.model.RecorderVideoModel
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDeviceTokenChainRepository
import com.zalrilio.android.recover_selfie.v2.data.repository.RecoverRepository
import com.zalrilio.android.recover_selfie.v2.di.RecoverDataModule
import com.zalrilio.android.recover_selfie.v2.domain.model.RecoverStatus
import com.zalrilio.android.recover_selfie.v2.domain.usecase.StartRecoverUseCase
import com.zalrilio.android.recover_selfie.R as RecoverR
import com.zalrilio.android.recover_selfie.presentation.access_ad.view.RecoverAccessAdActivity
import com.zalrilio.android.recover_selfie.presentation.access_ad.viewmodel.RecoverAccessAdViewModel
import com.zalrilio.android.recover_selfie.presentation.new_pin.view.RecoverNewPinActivity
import com.zalrilio.android.recover_selfie.presentation.new_pin.viewmodel.RecoverNewPinViewModel
import com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieActivity
import com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieViewModel
import com.zalrilio.android.recover_selfie.v2.ui.waiting.RecoverWaitingViewModel
import com.zalrilio.android.recover_selfie.v2.ui.waiting.state.RecoverWaitingState
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import com.zalrilio.android.security.keychain.TestKeyChains
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.backend.BankState
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RecoverSelfieReviewFromAppTest {
    /**
     * The rule supplies the app, the backend and the await, awaitFrames and nextScreen helpers.
     */
    @get:Rule val start = StartedApp()
    /**
     * Startup mail and the waiting screen use this address, while the customer's account stays
     * under the demo e-mail, as the final checks show.
     */
    private val newEmail = "lucia.nueva@example.com"

    /** The landing's earlier screens: a new e-mail's link, the DNI, and the bank letting the DNI's customer recover. */
    private fun recoverStarted(graph: BackendGraph): Pair<String, RecoverStatus.RecoverStatusAllowed> = runBlocking {
        val startup = StartupRepository(LandingModule().createStartupApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser)
        StartUpUseCase(startup).sendStartupEmail(newEmail)
        // The startup link's token is read from the last mail to the new address.
        val link = synchronized(start.backend.state()) { start.backend.state().lastMailTo(newEmail).token() }
        // The DNI check turns the mailed token into the session token that the recover calls need.
        val token = (CheckRegisteredStateUseCase(startup).checkRegistered(BankState.DEMO_DNI, link) as Result.Success).data.token
        // The device token comes from TestKeyChains on the same app, the keychain the final check
        // reads.
        val repository = RecoverRepository(RecoverDataModule().provideRecoverApi(graph.okHttpClient, graph.uriHelper), graph.resolver,
            graph.parser, RequestPartFactory(start.app), RecoverDeviceTokenChainRepository(TestKeyChains(start.app).keyChain, GetDeviceUniqueIdUseCaseImpl(start.app)))
        // The cast fails the helper unless the bank allows the recover.
        token to (StartRecoverUseCase(repository)(token) as Result.Success).data as RecoverStatus.RecoverStatusAllowed
    }

    /**
     * Records and sends the selfie from its screen, then follows the review on the waiting screen until the bank approves it;
     * back on the app, the customer taps on from the waiting screen, which opens the screen this answers.
     */
    private fun selfieApproved(): Intent {
        val graph = BackendGraph(start.app, start.backend)
        val (token, allowed) = recoverStarted(graph)
        // The phrase is required by the screen's intent, so the !! fails here if an allowed status
        // comes with no phrase.
        val selfie = Robolectric.buildActivity(V2RecoverVideoSelfieActivity::class.java,
            V2RecoverVideoSelfieActivity.createIntent(start.app, token, allowed.recoverId, allowed.phrase!!)).setup()
        val fragment = start.await("the selfie screen") { selfie.get().supportFragmentManager.fragments.firstOrNull() as Fragment? }
        val recorder = ViewModelProvider(fragment)[V2RecoverVideoSelfieViewModel::class.java]
        // A 2048-byte file of zeros is enough to be sent as the recording.
        val video = Uri.fromFile(File.createTempFile("recover", ".mp4", start.app.cacheDir).apply { writeBytes(ByteArray(2048)) })
        // The recorded video plays back before it is sent, as on the phone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(start.app, video), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val recorded = recorder.onVideoRecorded(RecorderVideoModel(video, isWithFrontCamera = true))
        start.await("the recorded video") { recorded.takeIf { it.isCompleted } }
        // Confirming sends the selfie. The screen then finishes with RESULT_OK, which the next two
        // steps wait for and check.
        recorder.onConfirmClick()
        start.awaitFrames("the selfie sent") { selfie.get().isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(selfie.get()).resultCode)
        start.close(selfie)

        // The waiting screen is a StartupActivity opened with the recover-waiting intent for the
        // new address.
        val waitingScreen = Robolectric.buildActivity(StartupActivity::class.java, StartupActivity.createRecoverWaitingIntent(start.app, newEmail)).setup()
        val waiting = ViewModelProvider(waitingScreen.get())[RecoverWaitingViewModel::class.java]
        // init is called directly, so the test does not depend on when the screen starts it, and
        // the first answer must be Waiting.
        waiting.init(newEmail)
        start.await("in review") { waiting.state.value as? RecoverWaitingState.Waiting }
        // The review is posted for the demo address, where the account is, and approves it.
        val review = Request.Builder().url("${start.backend.url()}_standin/recover-review?email=${BankState.DEMO_EMAIL}&approved=true")
            .post(FormBody.Builder().build()).build()
        graph.okHttpClient.newCall(review).execute().close()
        // init runs again so the view model asks the bank again; the state must move to Approved,
        // still for the new address.
        waiting.init(newEmail)
        assertEquals(newEmail, start.await("approved") { waiting.state.value as? RecoverWaitingState.Approved }.email)
        // The screen goes through a pause and stop and then back to resume, as when the customer
        // comes back to the app.
        waitingScreen.pause().stop().restart().start().resume()
        // A person reads the answer before tapping: the button drops a tap within half a second of the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        start.awaitFrames("the approved screen's button") {
            waitingScreen.get().composeNode(start.app.getString(RecoverR.string.recover_waiting_approved_button))
        }.tap()
        // The intent started by the approved button is what the test opens next.
        val next = start.nextScreen(waitingScreen.get())
        start.close(waitingScreen)
        return next
    }

    @Test
    fun theSentSelfieWaitsForReviewAndOnceApprovedTheCustomerSetsANewPinAndIsBackIn() {
        // The notice is built from the intent that the approved waiting screen started.
        val notice = Robolectric.buildActivity(RecoverAccessAdActivity::class.java, selfieApproved()).setup()
        val noticeModel = ViewModelProvider(notice.get())[RecoverAccessAdViewModel::class.java]
        // A non-empty title means the notice's model has loaded.
        start.await("the new PIN notice") { noticeModel.state.value.model.title.takeIf { it.isNotEmpty() } }
        noticeModel.emitNavigationEvent()
        // The screens open the next one on these events: the new PIN screen, then itself again to confirm the PIN.
        start.await("the new PIN screen") { noticeModel.state.value.showNewPin }
        val newPin = "369258"
        // The first screen gets null. Its state gives the PIN to confirm, and the second screen is
        // built with that PIN.
        var confirming: String? = null
        for (step in listOf("first", "confirmation")) {
            val screen = Robolectric.buildActivity(RecoverNewPinActivity::class.java, RecoverNewPinActivity.createIntent(start.app, confirming)).setup()
            val viewModel = ViewModelProvider(screen.get())[RecoverNewPinViewModel::class.java]
            start.tapPadKeys(screen.get(), newPin)
            // The wait ends on whichever comes first: a request to confirm, the main screen, or an
            // error.
            val shown = start.await("the $step PIN taken") { viewModel.state.value.takeIf { it.showConfirmationPin != null || it.showMainActivity != null || it.handleError != null } }
            assertEquals(null, shown.handleError?.peekContent())
            // After the confirmation step this is expected to be null, because that step answers
            // with showMainActivity instead.
            confirming = shown.showConfirmationPin?.peekContent()
            start.close(screen)
        }
        start.close(notice)
        val lucia = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL) } }
        // The backend must hold the new PIN and this test device as the paired one.
        assertEquals(newPin, lucia.pin)
        assertEquals(StartedApp.DEVICE_ID, lucia.pairedDeviceId)
        // The keychain must end up with the account's demo e-mail, not the new address used at
        // startup.
        assertEquals(BankState.DEMO_EMAIL, runBlocking { TestKeyChains(start.app).email.getEmail() })
    }
}
