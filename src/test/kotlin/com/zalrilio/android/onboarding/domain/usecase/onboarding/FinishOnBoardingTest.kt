/*
 * Walks an applicant in onboarding through the remaining steps against the bank and checks that
 * finishing moves them to pending approval. A BackendGraph supplies the request handler, HTTP
 * client, URI helper and parsers the onboarding API is built from. The repository and
 * FlushOnBoardingUseCase share one LocalUserSource. The applicant is added to backend state with
 * status ONBOARDING and an open session whose refresh token goes into SessionManager. Finishing is
 * refused first. Then the ID photos, a video selfie and a PIN are sent, the terms are fetched, and
 * the final call succeeds.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding

import android.app.Application
import android.content.Context
import android.net.Uri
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
import com.zalrilio.android.onboarding.domain.usecase.onboarding.dni.SetDniImageUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.pin.CreateUserPinUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.pin.HasPinCreatedUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc.FetchTermsAndConditionsUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc.FinishOnBoardingUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.videoselfie.SetVideoSelfieUseCase
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.otp.usecase.SaveOtpUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinishOnBoardingTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    /**
     * The repository and FlushOnBoardingUseCase use this same instance, so both see the same local
     * state.
     */
    private val local = LocalUserSource()
    private val repository = OnBoardingRepository(
        local,
        OnBoardingApi(graph.requestHandler, OnBoardingModule().provideRestApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser),
    )
    private val keyChains = TestKeyChains(graph.context)
    /**
     * Finishing is wired with the OTP and email key chains for SaveOtpUseCase and with an
     * OnboardingStatusRepository over the app's shared preferences.
     */
    private val finish = FinishOnBoardingUseCase(
        repository, SaveOtpUseCase(keyChains.otp, keyChains.email), FlushOnBoardingUseCase(local),
        OnboardingStatusRepository(CoroutinesDispatcherProvider(), graph.context.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE)),
    )
    /**
     * The applicant is created under the state's lock, set to ONBOARDING, and its session's
     * refresh token is stored in SessionManager.
     */
    private val applicant = synchronized(state) {
        state.addUser("Ana", "Gómez", "ana@example.com", "40123456", "FEMALE", LocalDate.of(1995, 4, 20), null)
            .also { it.status = "ONBOARDING"; SessionManager.refreshToken = state.openSession(it) }
    }

    @After
    fun tearDown() {
        backend.stop()
        // The refresh token is static, so it is cleared for the next test.
        SessionManager.refreshToken = null
    }

    /**
     * Each capture is a small text file in the cache directory whose content includes its name, so
     * no two captures are the same.
     */
    private fun capture(name: String) = Uri.fromFile(File(graph.context.cacheDir, name).apply { writeText("capture $name") })

    @Test
    fun applicantWithDniPhotosSelfieAndPinAcceptsTermsAndAwaitsApproval() = runBlocking {
        // Before any step has been done, finishing fails with error code 14.
        assertEquals(14L, (finish.finishOnBoarding() as Result.Error).errors.first().code)

        val dni = SetDniImageUseCase(repository)
        assertTrue(dni.saveDniImage(capture("front.jpg"), isFront = true) is Result.Success)
        assertTrue(dni.saveDniImage(capture("back.jpg"), isFront = false) is Result.Success)
        assertTrue(SetVideoSelfieUseCase(repository).setVideoSelfie(capture("selfie.mp4")) is Result.Success)
        // A four-digit PIN is refused with code 63, and the next check shows no PIN was created.
        assertEquals(63L, (CreateUserPinUseCase(repository).createUserPin("1357") as Result.Error).errors.first().code)
        assertEquals(false, (HasPinCreatedUseCase(repository).hasPinCreated() as Result.Success).data)
        // A six-digit PIN is accepted and is reported as created right after.
        assertTrue(CreateUserPinUseCase(repository).createUserPin("135790") is Result.Success)
        assertEquals(true, (HasPinCreatedUseCase(repository).hasPinCreated() as Result.Success).data)

        // The terms come back as a String that names the applicant.
        val terms = (FetchTermsAndConditionsUseCase(repository).fetchTermsAndConditions() as Result.Success).data as String
        assertTrue(terms.startsWith("Términos y condiciones de la cuenta de Ana Gómez"))
        assertTrue(finish.finishOnBoarding() is Result.Success)
        // The bank moves the applicant from ONBOARDING to PENDING.
        assertEquals("PENDING", synchronized(state) { applicant.status })
        // The bank keeps the accepted PIN, not the refused one.
        assertEquals("135790", synchronized(state) { applicant.pin })
        // Finishing clears the session's refresh token.
        assertNull(SessionManager.refreshToken)
    }
}
