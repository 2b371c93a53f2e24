/*
 * Checks where SessionViewModel sends the user. With a stored OTP and a refresh token, it passes
 * the requested Intent through. With a stored OTP but an empty token, it asks for login with the
 * stored email. With no OTP, it shows the landing. The tests control the session only through the
 * global SessionManager.refreshToken, which tearDown resets.
 */
package com.zalrilio.android.security.session.base

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.runtime_config.domain.HasHardcodedUserIdUseCaseDefault
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.HasStoredOtpUseCase
import com.zalrilio.android.security.session.domain.HasValidSessionUseCase
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import com.google.common.base.Optional
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionViewModelTest {
    private val keyChains = TestKeyChains(ApplicationProvider.getApplicationContext())
    /**
     * An absent hardcoded user id keeps both the session and pairing checks on the real stored
     * data.
     */
    private val noDebugUser = HasHardcodedUserIdUseCaseDefault(Optional.absent())
    private val viewModel = SessionViewModel(
        HasValidSessionUseCase(noDebugUser),
        IsUserPairedUseCase(noDebugUser, HasStoredOtpUseCase(keyChains.otp)),
        GetEmailUseCase(keyChains.email),
        CoroutinesDispatcherProvider(),
    )
    private val screen = Intent("open-transfers")

    @After
    fun tearDown() {
        SessionManager.refreshToken = null
    }

    private fun checked(): SessionViewModel.SessionUiModel {
        val models = mutableListOf<SessionViewModel.SessionUiModel>()
        // A new observer is added on each call, and LiveData replays its current value to it;
        // clearing afterwards keeps only the model from this check.
        viewModel.sessionUiLiveData.observeForever { models.add(it) }
        models.clear()
        viewModel.checkAccountAndSession(screen)
        // The check may finish asynchronously, so the loop idles the main looper until a model
        // arrives or ten seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (models.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() also fails the test if the check emitted more than one model.
        return models.single()
    }

    private fun pair() = runBlocking {
        // A fresh BankState is enough here: only the pairing result and the email are stored, and
        // no backend is contacted.
        val state = BankState()
        keyChains.otp.setOtp(state.pair(state.userByEmail(BankState.DEMO_EMAIL), "test-device"))
        keyChains.email.saveEmail(BankState.DEMO_EMAIL)
    }

    @Test
    fun pairedUserWithSessionOpensTheScreen() {
        pair()
        SessionManager.refreshToken = "session"
        assertSame(screen, checked().hasValidSession.peekContent())
    }

    @Test
    fun expiredSessionAsksForPinAndUnpairedDeviceGoesToLanding() {
        // Before pair(), no OTP is stored and the model asks for the landing screen.
        assertEquals(NullModel(), checked().showLanding.peekContent())
        pair()
        // An empty refresh token gives no valid session, so the paired user is sent to login with
        // the stored email.
        SessionManager.refreshToken = ""
        assertEquals(BankState.DEMO_EMAIL, checked().showLogin.peekContent())
    }
}
