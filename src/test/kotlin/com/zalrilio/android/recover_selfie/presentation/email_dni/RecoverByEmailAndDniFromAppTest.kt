package com.zalrilio.android.recover_selfie.presentation.email_dni

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.button
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.tapKeys
import com.zalrilio.android.application.tapPadKeys
import com.zalrilio.android.application.typePin
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.forms.ui.views.FormView
import com.zalrilio.android.forms.ui.views.TextFormItemView
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.recover_atm.data.repository.RecoverFlagsRepository
import com.zalrilio.android.recover_atm.ui.activities.RecoverStartConfirmationActivity
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenValidationStatusActivity
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmInputActivity
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmInstructionsActivity
import com.zalrilio.android.recover_selfie.presentation.email_dni.view.RecoverEmailDniActivity
import com.zalrilio.android.recover_selfie.presentation.email_dni.viewmodel.RecoverEmailDNIViewModel
import com.zalrilio.android.recover_selfie.presentation.new_pin.view.RecoverNewPinActivity
import com.zalrilio.android.recover_selfie.presentation.send_email.view.RecoverSendEmailActivity
import com.zalrilio.android.recover_selfie.presentation.send_email.viewmodel.RecoverSendEmailViewModel
import com.zalrilio.android.security.keychain.FakeAndroidKeyStore
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState
import java.time.Duration
import com.zalrilio.android.recover_atm.R as AtmR
import com.zalrilio.android.recover_selfie.R as RecoverR

/**
 * A customer who cannot get in types their DNI and e-mail into the server-driven form and has the bank mail the recover
 * link; the link starts the recover, so the next start offers the ATM, whose code gives a new PIN, which the start after asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RecoverByEmailAndDniFromAppTest {
    @get:Rule val start = StartedApp()

    /** A phone has the AndroidKeyStore, which the PIN screen reads; the host has none. */
    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    private fun View.formView(): FormView? = this as? FormView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).formView() } }

    @Test
    fun theMailedLinkStartsTheRecoverAndOnTheNextStartTheAtmCodeGivesANewPin() {
        val form = Robolectric.buildActivity(RecoverEmailDniActivity::class.java, RecoverEmailDniActivity.createIntent(start.app)).setup()
        val formView = start.awaitFrames("the form") { form.get().window.decorView.formView()?.takeIf { it.onFormChanged != null } }
        formView.inputViews.zip(listOf(BankState.DEMO_DNI, BankState.DEMO_EMAIL)).forEach { (field, value) -> (field as TextFormItemView).editText!!.setText(value) }
        val viewModel = ViewModelProvider(form.get())[RecoverEmailDNIViewModel::class.java]
        start.awaitFrames("Next enabled") { viewModel.uiState.value.nextEnabled.takeIf { it } }
        // The buttons take one tap a half second, from the phone's start on.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        start.awaitFrames("Next") { form.get().composeNode(form.get().getString(RecoverR.string.recover_dni_next)) }.tap()

        val sendEmail = Robolectric.buildActivity(RecoverSendEmailActivity::class.java, start.nextScreen(form.get())).setup()
        val send = ViewModelProvider(sendEmail.get())[RecoverSendEmailViewModel::class.java]
        start.awaitFrames("the e-mail shown") { send.state.value.showEmail }
        // The customer taps the send button (one tap a second; the form's Next came just before).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        start.awaitFrames("the send button") { sendEmail.get().composeNode(sendEmail.get().getString(RecoverR.string.recover_send_email_primary_button)) }.tap()
        val state = start.backend.state()
        val mail = start.awaitFrames("the recover mail") { synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL) } }
        assertEquals("recover", mail.kind())
        // The app offers the customer's mail apps to read it.
        assertEquals(Intent.ACTION_CHOOSER, start.nextScreen(sendEmail.get()).action)

        // The mail's link opens the recover's start, which offers the selfie; the recover is under way from then on.
        val linked = Robolectric.buildActivity(RecoverStartConfirmationActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(mail.link()))).setup()
        start.awaitFrames("the selfie's button") { linked.get().findViewById<View>(AtmR.id.primaryButton)?.takeIf { it.isShown } }
        val flags = RecoverFlagsRepository(CoroutinesDispatcherProvider(), start.app.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE))
        start.awaitFrames("the recover started") { runBlocking { flags.getRecoverStarted() }.takeIf { it } }
        listOf(linked, sendEmail, form).forEach { start.close(it) }

        // The next start opens the recover's options; the customer picks the ATM and goes on past its steps.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val reopened = start.nextScreen(splash.get())
        assertEquals(RecoverStartConfirmationActivity::class.java.name, reopened.component?.className)
        val recover = Robolectric.buildActivity(RecoverStartConfirmationActivity::class.java, reopened).setup()
        start.awaitFrames("the ATM option") {
            recover.get().supportFragmentManager.shownSheet()?.dialog?.window?.decorView?.findViewById<View>(AtmR.id.firstBullet)?.takeIf { it.isShown }
        }.tap()
        val steps = Robolectric.buildActivity(RecoverTokenAtmInstructionsActivity::class.java, start.nextScreen(recover.get())).setup()
        // The steps load first, with the button in its loading state; once the rows show, the customer taps next.
        start.awaitFrames("the steps' next") {
            val rows = steps.get().findViewById<ViewGroup>(com.zalrilio.android.core.R.id.instructions_recycler_view)
            steps.get().findViewById<View>(com.zalrilio.android.core.R.id.instructions_action_button)?.button()
                ?.takeIf { rows != null && rows.childCount > 0 && rows.isShown && it.isEnabled && it.isShown }
        }.tap()

        // At the ATM the customer gets the code, then types it on the app's keypad.
        val code = OkHttpClient().newCall(Request.Builder().url("${start.backend.url()}_standin/atm-code?email=${BankState.DEMO_EMAIL}")
            .post(FormBody.Builder().build()).build()).execute().use { Regex("\"atmCode\":\"(\\d+)\"").find(it.body!!.string())!!.groupValues[1] }
        val input = Robolectric.buildActivity(RecoverTokenAtmInputActivity::class.java, start.nextScreen(steps.get())).setup()
        val pad = start.awaitFrames("the keypad") { input.get().findViewById<View>(AtmR.id.pinpad)?.takeIf { it.isShown } }
        pad.tapKeys(*code.map { it.toString() }.toTypedArray())
        input.get().requireViewById<View>(AtmR.id.primaryButton).button()!!.tap()
        val validated = Robolectric.buildActivity(RecoverTokenValidationStatusActivity::class.java, start.nextScreen(input.get())).setup()
        start.awaitFrames("the new PIN's button") { validated.get().findViewById<View>(AtmR.id.primaryButton)?.button()?.takeIf { it.isShown } }.tap()

        // The new PIN, typed twice, lets the customer back in.
        val newPin = "369258"
        var next = start.nextScreen(validated.get())
        for (step in listOf("first", "confirmation")) {
            val screen = Robolectric.buildActivity(RecoverNewPinActivity::class.java, next).setup()
            start.tapPadKeys(screen.get(), newPin)
            next = start.nextScreen(screen.get())
            start.close(screen)
        }
        assertEquals(MainActivityV1::class.java.name, next.component?.className)
        val lucia = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL) }
        assertEquals(newPin, lucia.pin)
        assertEquals(StartedApp.DEVICE_ID, lucia.pairedDeviceId)
        listOf(validated, input, steps, recover, splash).forEach { start.close(it) }

        // The start after asks for the PIN, and the new one opens the home.
        val restarted = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val asked = start.nextScreen(restarted.get())
        assertEquals(LoginPinActivity::class.java.name, asked.component?.className)
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, asked).setup()
        start.typePin(login.get(), newPin)
        assertEquals(MainActivityV1::class.java.name, start.nextScreen(login.get()).component?.className)
        listOf(login, restarted).forEach { start.close(it) }
    }
}
