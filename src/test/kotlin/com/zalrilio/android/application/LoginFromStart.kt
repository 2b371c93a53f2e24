package com.zalrilio.android.application

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.domain.UserLoginCountRepository
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.login.presentation.pin.login.PinLoginViewModel
import com.zalrilio.android.security.keychain.TestKeyChains
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import standin.backend.BankState

/** Test helper: pairs this device with a stand-in user, as a finished e-mail login leaves it (OTP and e-mail in the keychain, that login counted). */
fun StartedApp.pair(email: String = BankState.DEMO_EMAIL) {
    val state = backend.state()
    val keyChains = TestKeyChains(app)
    runBlocking {
        keyChains.otp.setOtp(state.pair(state.userByEmail(email), StartedApp.DEVICE_ID))
        keyChains.email.saveEmail(email)
        UserLoginCountRepository(CoroutinesDispatcherProvider(), SimpleStorageRepository(app)).incrementLoginCount()
    }
}

/** Test helper: types the PIN, digit by digit, on the PIN screen's pad as a finger does; gives the screen's view model. */
fun StartedApp.typePin(login: LoginPinActivity, pin: String): PinLoginViewModel {
    val fragment = await("PIN fragment") { login.supportFragmentManager.fragments.firstOrNull() as Fragment? }
    val viewModel = ViewModelProvider(fragment)[PinLoginViewModel::class.java]
    pin.forEachIndexed { i, digit ->
        tapPadKeys(login, digit.toString())
        await<String>("digit ${i + 1}") { viewModel.currentPin().takeIf { it.length == i + 1 } }
    }
    return viewModel
}

/** Test helper: pairs the device with the demo user (or another), starts at the splash and enters the right PIN; gives the home's intent. */
@JvmOverloads
fun StartedApp.loginFromStart(email: String = BankState.DEMO_EMAIL, pin: String = BankState.DEMO_PIN): Intent {
    pair(email)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val login = Robolectric.buildActivity(LoginPinActivity::class.java, nextStarted(splash)).setup().get()
    typePin(login, pin)
    // The home reads these from remote config, which the console fills in; off here.
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}"))
    return nextStarted(login)
}

/** Test helper: ends a screen (its view models stop) and waits for the app's HTTP calls already under way, so none outlives the test. */
fun StartedApp.close(screen: org.robolectric.android.controller.ActivityController<*>) {
    screen.pause().stop().destroy()
    awaitCallsEnded()
}

/** Test helper: waits for the app's HTTP calls under way to end, as a person waits for a screen to load before acting on it. */
fun StartedApp.awaitCallsEnded() {
    await("the app's HTTP calls to end") {
        // Intercom's own calls (to its servers, retried for long) are left out.
        Unit.takeIf {
            Thread.getAllStackTraces().none { (thread, stack) ->
                "intercom" !in thread.name && stack.any { it.className == "okhttp3.internal.connection.RealCall\$AsyncCall" }
            }
        }
    }
}
