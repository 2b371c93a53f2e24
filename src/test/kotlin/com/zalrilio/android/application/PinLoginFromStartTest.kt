/*
 * Drives the PIN login from the splash screen against the local backend the StartedApp rule starts
 * for each test. Each case pairs the device, builds the splash, follows the intent it starts into
 * LoginPinActivity and types digits on its Compose pad. The result is read from the next intent
 * the login screen starts and from its view model: home with balance and movement rows, a deleted
 * digit, a wrong PIN's warning modal, and a PIN the bank wants changed.
 */
package com.zalrilio.android.application

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.home.presentation.view.HomeBalanceView
import com.zalrilio.android.login.R as LoginR
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.presentation.pin.change_pin.ChangePinActivity
import com.zalrilio.android.login.presentation.pin.change_pin.information.ChangePinInformationFragment
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.zalrilio.android.security.keychain.repository.email.EmailEntryPoint
import com.zalrilio.android.transactions.R as TransactionsR
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState

/**
 * The shadow makes the ComponentInfoFlags overload of getActivityInfo answer from the manifest, as
 * API 33+ code calls it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PinLoginFromStartTest {
    /**
     * The rule resets process-wide state and starts a fresh backend before each test, and fails
     * the test after it if the app crashed.
     */
    @get:Rule val start = StartedApp()

    private fun pairedLoginScreen(): LoginPinActivity {
        start.pair()
        // Confirms the pairing reached the keychain the app reads through Hilt before any screen
        // starts.
        runBlocking { assertEquals(BankState.DEMO_EMAIL, EntryPoints.get(start.app, EmailEntryPoint::class.java).getEmailUseCase().getEmail()) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = start.nextStarted(splash)
        // The splash goes to the PIN screen only because the device is paired.
        assertEquals(LoginPinActivity::class.java.name, next.component?.className)
        // Built from the splash's own intent, so whatever extras it set reach the login screen.
        return Robolectric.buildActivity(LoginPinActivity::class.java, next).setup().get()
    }

    @Test
    fun rightPinFromStartOpensHomeShowingTheBankBalanceAndTheMovementsAsRows() {
        val login = pairedLoginScreen()
        start.typePin(login, BankState.DEMO_PIN)
        val home = start.nextStarted(login)
        assertEquals(MainActivityV1::class.java.name, home.component?.className)
        // The right PIN finishes the login screen as it opens the home.
        assertTrue(login.isFinishing)
        // The home reads these from remote config, which the console fills in; off here.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}"))
        val main = Robolectric.buildActivity(MainActivityV1::class.java, home).setup().get()
        // The expected amount is the backend's peso balance; the wait below compares the shown
        // amount to it exactly.
        val pesos = start.backend.state().userByEmail(BankState.DEMO_EMAIL).account("ARS").balance
        start.await("the stand-in's peso balance on the home") {
            // The home fragment and its view may not exist yet; each step stays null-safe so await
            // keeps polling until its deadline.
            main.supportFragmentManager.findFragmentByTag("HOME_TAG")?.view?.findViewById<HomeBalanceView>(HomeR.id.balance_view)
                ?.getAmount()?.takeIf { it == pesos }
        }
        // Titles are read under the state's lock, the same lock the change-PIN case takes to write
        // it.
        val movements = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).account("ARS").transactions.map { t -> t["title"] as String } } }
        // Rows lay out only once a frame runs; containsAll lets extra rows and any order pass.
        start.awaitFrames("the peso movements as rows on the home") {
            main.findViewById<RecyclerView>(TransactionsR.id.transaction_list)?.shownRowTexts()?.takeIf { it.containsAll(movements) }
        }
    }

    @Test
    fun pinWithALastDigitDeletedOnThePadLogsIn() {
        val login = pairedLoginScreen()
        // Typing 1479 and deleting one digit leaves 147; tapping 258 then makes 147258, which the
        // test expects to log in.
        val viewModel = start.typePin(login, "1479")
        // The pad's delete key is found by its test tag.
        login.window.decorView.tapComposeKey("delete")
        start.await("the last digit deleted") { viewModel.currentPin().takeIf { it == "147" } }
        start.tapPadKeys(login, "258")
        assertEquals(MainActivityV1::class.java.name, start.nextStarted(login).component?.className)
    }

    @Test
    fun wrongPinShowsErrorAndStays() {
        val login = pairedLoginScreen()
        // Six ones, expected to be rejected.
        val viewModel = start.typePin(login, "111111")
        val modal = start.nextStarted(login)
        assertEquals(WarningModalActivity::class.java.name, modal.component?.className)
        assertEquals("El PIN es incorrecto. Te quedan 2 intentos.", modal.getStringExtra("SUBTITLE"))
        // The modal shows it as its message, below the title.
        val warning = Robolectric.buildActivity(WarningModalActivity::class.java, modal).setup().get()
        // The message must be the text view with id CoreR.id.f1, not just any view showing it.
        assertEquals(CoreR.id.f1, warning.window.decorView.shownText("El PIN es incorrecto. Te quedan 2 intentos.")?.id)
        // takeIf turns false into null, so await keeps polling until the view model marks the PIN
        // as wrong.
        start.await("PIN shown as wrong") { (viewModel.uiState.value as PinModel).showAsError.takeIf { it } }
        assertFalse(login.isFinishing)
        // The modal's intent was already taken off the queue, so any other started screen would
        // show here.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun pinTheBankAsksToChangeOpensChangePinAtItsFirstStep() {
        val login = pairedLoginScreen()
        val state = start.backend.state()
        // The flag is set before typing, so the backend's answer to this login asks for a new PIN.
        synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).needsNewPin = true }
        start.typePin(login, BankState.DEMO_PIN)
        val change = start.nextStarted(login)
        assertEquals(ChangePinActivity::class.java.name, change.component?.className)
        val screen = Robolectric.buildActivity(ChangePinActivity::class.java, change).setup().get()
        // The primary navigation fragment of the nav host is its current destination.
        val host = screen.supportFragmentManager.findFragmentById(LoginR.id.navHostFragment) as NavHostFragment
        // The cast answers null for any other destination, so the wait lasts until the information
        // step's view exists.
        start.await("the change-PIN information step") {
            (host.childFragmentManager.primaryNavigationFragment as? ChangePinInformationFragment)?.view
        }
    }
}
