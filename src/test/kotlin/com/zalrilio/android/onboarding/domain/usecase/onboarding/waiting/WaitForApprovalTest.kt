/*
 * Checks IsAccountReadyUseCase, which is built from an onboarding status repository over the app's
 * shared preferences, the onboarding repository, and use cases that save an e-mail and read an OTP
 * from test key chains. The applicant starts PENDING with no session. The test then gives it
 * credentials one way at a time, first a session token in SessionManager and then only a paired
 * OTP, and expects the not-ready error each time. After the bank moves the applicant to LEVEL_2,
 * both ways return the e-mail as success.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.waiting

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.domain.repository.OnboardingStatusRepository
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.source.LocalUserSource
import com.zalrilio.android.onboarding.di.OnBoardingModule
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.email.usecase.SaveEmailUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate

/** The waiting screen asks the bank with the applicant's session, or the paired device's OTP, until the account is approved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaitForApprovalTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    /**
     * Holds the e-mail and OTP stores that SaveEmailUseCase and GetOtpUseCase write and read.
     */
    private val keyChains = TestKeyChains(graph.context)
    private val isReady = IsAccountReadyUseCase(
        OnboardingStatusRepository(CoroutinesDispatcherProvider(), graph.context.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE)),
        OnBoardingRepository(LocalUserSource(), OnBoardingApi(graph.requestHandler, OnBoardingModule().provideRestApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser)),
        SaveEmailUseCase(keyChains.email), GetOtpUseCase(keyChains.otp),
    )
    private val applicant = synchronized(state) {
        // No session is opened here; each step of the test sets up its own credentials.
        state.addUser("Ana", "Gómez", "ana@example.com", "40123456", "FEMALE", LocalDate.of(1995, 4, 20), "135790").also { it.status = "PENDING" }
    }

    @After
    fun tearDown() {
        backend.stop()
        SessionManager.refreshToken = null
    }

    /**
     * Makes one call and returns the first error code; the cast fails the test if the account is
     * already reported ready.
     */
    private fun notReadyCode() = runBlocking { (isReady.waitUntilReady("ana@example.com") as Result.Error).errors.first().code }

    @Test
    fun anApplicantWaitsUntilApprovedWhetherAskingWithTheSessionOrTheOtp() = runBlocking {
        SessionManager.refreshToken = synchronized(state) { state.openSession(applicant) }
        // The session alone is accepted, but the applicant is still PENDING, so the not-ready
        // error comes back.
        assertEquals(136L, notReadyCode())
        // With the token cleared, the next call can rely only on the OTP.
        SessionManager.refreshToken = null
        // The backend pairs a device for the applicant and returns its OTP, which is stored where
        // GetOtpUseCase reads it.
        keyChains.otp.setOtp(synchronized(state) { state.pair(applicant, "stand-in-device") })
        assertEquals(136L, notReadyCode())

        // Approval happens only on the bank side; the use case has to notice it on its next call.
        synchronized(state) { applicant.status = "LEVEL_2" }
        // Here only the OTP is set, and the success data is the e-mail that was passed in.
        assertEquals("ana@example.com", (isReady.waitUntilReady("ana@example.com") as Result.Success).data)
        SessionManager.refreshToken = synchronized(state) { state.openSession(applicant) }
        // The same success comes back with the session token restored.
        assertEquals("ana@example.com", (isReady.waitUntilReady("ana@example.com") as Result.Success).data)
    }
}
