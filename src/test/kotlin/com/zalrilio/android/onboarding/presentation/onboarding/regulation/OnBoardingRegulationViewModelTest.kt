/*
 * Checks how OnBoardingRegulationViewModel handles a PEP declaration under each value of the
 * ONBOARDING_V2 remote config flag, against an in-process bank and an applicant with an open
 * session. declare sets the flag default and builds a fresh view model with a real
 * SetRegulationsUseCase and IsNewOnBoardingOnUseCase. It records every event the view model posts,
 * answers the PEP modal with true, presses next, and returns the last event. With the flag off,
 * the declaration lands only in the PersonInputHolder and the bank's isPep stays false; with it
 * on, the bank's applicant is marked PEP. tearDown stops the backend, clears the token and empties
 * the flag defaults.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.regulation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.source.LocalUserSource
import com.zalrilio.android.onboarding.di.OnBoardingModule
import com.zalrilio.android.onboarding.domain.usecase.onboarding.regulation.SetRegulationsUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.OnBoardingRegulation
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.RegulationResult
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingRegulationViewModelTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val api = OnBoardingApi(
        graph.requestHandler, OnBoardingModule().provideRestApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser,
    )
    private val repository = OnBoardingRepository(LocalUserSource(), api)
    /**
     * The same process-wide instance the view model reads through RemoteConfigProviderDefault, so
     * the defaults set in declare reach it.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val applicant = synchronized(state) {
        state.addUser("Ana", "Gómez", "ana@example.com", "40123456", "FEMALE", LocalDate.of(1995, 4, 20), null)
            .also { it.status = "ONBOARDING"; it.phoneNumber = null; SessionManager.refreshToken = state.openSession(it) }
    }

    @After
    fun tearDown() {
        backend.stop()
        SessionManager.refreshToken = null
        remoteConfig.setDefaultsAsync(emptyMap())
    }

    private fun declare(newOnBoarding: Boolean, holder: PersonInputHolder): OnBoardingRegulationEvent {
        remoteConfig.setDefaultsAsync(mapOf("ONBOARDING_V2" to newOnBoarding))
        val viewModel = OnBoardingRegulationViewModel(
            CoroutinesDispatcherProvider(), SetRegulationsUseCase(repository),
            IsNewOnBoardingOnUseCase(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), remoteConfig)), holder,
        )
        val events = mutableListOf<OnBoardingRegulationEvent>()
        // observeForever needs no lifecycle owner, so events are collected without any screen.
        viewModel.getLiveEvent().observeForever { events.add(it) }
        viewModel.onModalResult(RegulationResult(true, OnBoardingRegulation.PEP))
        // Idles the main looper so the modal result is handled before next is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onNext()
        // Polls for up to 10 seconds because the work finishes asynchronously; each round idles
        // the main looper so posted events get delivered.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.none { it.showNextStep.peekContent() != null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Returns the last event even after a timeout, so a timeout shows up as a null next step
        // in the caller's assertion; it throws if no event was posted at all.
        return events.last()
    }

    @Test
    fun pepDeclarationReachesTheBankOnlyWithTheNewOnBoarding() {
        val holder = PersonInputHolder()
        assertNotNull(declare(newOnBoarding = false, holder).showNextStep.peekContent())
        // With the flag off, the bank is not told.
        assertEquals(false, synchronized(state) { applicant.isPep })
        // The declaration is kept in the holder instead, for a later step to send.
        assertNotNull(holder.personRegisterInput.pepItem)

        // A fresh holder, so this run cannot reuse the declaration the first run left in the old
        // one.
        assertNotNull(declare(newOnBoarding = true, PersonInputHolder()).showNextStep.peekContent())
        assertEquals(true, synchronized(state) { applicant.isPep })
    }
}
