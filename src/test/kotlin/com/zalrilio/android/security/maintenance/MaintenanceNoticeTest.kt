/*
 * Drives the maintenance notice through the real use case, repository and API over a BankBackend.
 * It then checks where the HTTP error screen's back press leads, depending on whether an OTP is
 * stored on the device. The backend state is changed under its own lock between calls, so each
 * isInMaintenance() call sees the notice set just before it. After each test the session tokens
 * are cleared and the backend is stopped.
 */
package com.zalrilio.android.security.maintenance

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.runtime_config.domain.HasHardcodedUserIdUseCaseDefault
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.otp.usecase.HasStoredOtpUseCase
import com.zalrilio.android.security.maintenance.data.api.MaintenanceNotificationApi
import com.zalrilio.android.security.maintenance.data.repository.MaintenanceRepository
import com.zalrilio.android.security.maintenance.domain.IsAppInMaintenanceUseCase
import com.zalrilio.android.security.maintenance.presentation.viewmodel.HttpErrorActivityViewModel
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import com.google.common.base.Optional
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceNoticeTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val keyChains = TestKeyChains(context)
    private val isInMaintenance = IsAppInMaintenanceUseCase(MaintenanceRepository(MaintenanceNotificationApi(StandInRequestHandler.build(context, backend))))
    /**
     * Logs in before any test body runs; the returned user is the one state.pair pairs later in
     * the test.
     */
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun tearDown() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun scheduledMaintenanceIsAnnouncedAndTheErrorScreenReturnsToThePin() {
        // With no notice set in the state, the use case yields null.
        assertNull(runBlocking { isInMaintenance() })
        // Writes to the shared state go through synchronized(state), as every access to it in
        // these tests does; the message set here is the text the notice must carry.
        synchronized(state) { state.maintenance = mapOf("id" to "mnt-1", "message" to "El domingo de 2 a 4 no vas a poder operar.") }
        assertEquals("El domingo de 2 a 4 no vas a poder operar.", runBlocking { isInMaintenance() }!!.message)
        // A notice without text is not shown.
        synchronized(state) { state.maintenance = mapOf("id" to "mnt-2", "message" to "") }
        assertNull(runBlocking { isInMaintenance() })

        // With no hardcoded user id, IsUserPairedUseCase decides pairing from the OTP stored in
        // keyChains.otp alone.
        val errorScreen = HttpErrorActivityViewModel(
            CoroutinesDispatcherProvider(),
            IsUserPairedUseCase(HasHardcodedUserIdUseCaseDefault(Optional.absent()), HasStoredOtpUseCase(keyChains.otp)),
        )
        val models = mutableListOf<HttpErrorActivityViewModel.HttpErrorUiModel>()
        // observeForever records every emitted model; the test reads only the last one after each
        // back press.
        errorScreen.uiState.observeForever { models.add(it) }
        // No OTP is stored yet, so this back press asks for a plain back navigation.
        errorScreen.onBackPressed().finishOnMainLooper()
        assertEquals(NullModel(), models.last().doBackPress.peekContent())
        // Storing a pairing OTP makes the user paired, so the second back press asks for the PIN
        // screen instead.
        runBlocking { keyChains.otp.setOtp(state.pair(user, "stand-in-device")) }
        errorScreen.onBackPressed().finishOnMainLooper()
        assertEquals(NullModel(), models.last().showPin.peekContent())
    }
}
