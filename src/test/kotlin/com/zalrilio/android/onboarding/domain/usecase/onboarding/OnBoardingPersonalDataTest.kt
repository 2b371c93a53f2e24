/*
 * Runs the phone-number and occupation use cases against an in-process bank backend, through the
 * same API and repository wiring that OnBoardingModule provides. Each test instance starts its own
 * backend and builds a BackendGraph around it. It then creates an ONBOARDING applicant with no
 * phone number and puts that applicant's session token in SessionManager before any test body
 * runs. tearDown stops the backend and clears the token, so no instance sees another's session.
 * Every read or write of the backend's state is done while holding the state object's lock.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.source.LocalUserSource
import com.zalrilio.android.onboarding.di.OnBoardingModule
import com.zalrilio.android.onboarding.di.provider.OccupationRepositoryProvider
import com.zalrilio.android.onboarding.domain.usecase.onboarding.occupation.FetchOccupationsUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.occupation.UpdateOccupationUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.CheckPhoneNumberUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.GetUserPhoneNumberUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.SetPhoneNumberUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingPersonalDataTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    /**
     * Supplies the request handler, HTTP client, URI helper, resolver and parser that the API
     * below is built from, all created from the test context and this backend.
     */
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    /**
     * The REST interface comes from OnBoardingModule.provideRestApi, so requests go through the
     * module's own setup rather than a hand-built client.
     */
    private val api = OnBoardingApi(
        graph.requestHandler, OnBoardingModule().provideRestApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser,
    )
    private val repository = OnBoardingRepository(LocalUserSource(), api)
    /**
     * Runs at construction, so the session exists before either test starts; clearing phoneNumber
     * makes the applicant start with no known number, which the first test's initial check relies
     * on.
     */
    private val applicant = synchronized(state) {
        state.addUser("Ana", "Gómez", "ana@example.com", "40123456", "FEMALE", LocalDate.of(1995, 4, 20), null)
            .also { it.status = "ONBOARDING"; it.phoneNumber = null; SessionManager.refreshToken = state.openSession(it) }
    }

    @After
    fun tearDown() {
        backend.stop()
        // SessionManager's token is static and outlives this instance, so it must be reset along
        // with the backend it belonged to.
        SessionManager.refreshToken = null
    }

    @Test
    fun phoneNumberIsSavedAndAKnownNumberIsSkipped() = runBlocking {
        val setPhone = SetPhoneNumberUseCase(repository)
        // A three-digit number is refused, and the check on the next line shows that the bank
        // still has no number for the applicant afterwards.
        assertEquals(17L, (setPhone.setPhoneNumber("123") as Result.Error).errors.first().code)
        // The check compares the given number with the one GetUserPhoneNumberUseCase fetches; with
        // nothing stored yet it answers false.
        assertFalse(CheckPhoneNumberUseCase(GetUserPhoneNumberUseCase(api))("+541155550000"))

        // A ten-digit local number is accepted, and it is read back with +54 prepended, so the
        // stored form differs from what was typed.
        assertTrue(setPhone.setPhoneNumber("1155550000") is Result.Success)
        assertEquals("+541155550000", GetUserPhoneNumberUseCase(api)())
        // Once the bank holds the same number, the check answers true, which is the case the flow
        // skips.
        assertTrue(CheckPhoneNumberUseCase(GetUserPhoneNumberUseCase(api))("+541155550000"))
    }

    @Test
    fun occupationChosenByItsLabelIsSentAsItsId() = runBlocking {
        // The provider keeps the first repository of the process; an earlier test's one points at a stopped backend.
        OccupationRepositoryProvider::class.java.getDeclaredField("repository").apply { isAccessible = true }.set(null, null)
        // Built after the reset, so the provider makes a fresh repository around this test's api.
        val occupations = OnBoardingModule().provideOccupationRepository(api)
        // The fetch loads the occupation list that the update looks the label up in; the cast
        // fails the test if the fetch returns an error.
        FetchOccupationsUseCase(occupations).fetchOccupations() as Result.Success
        assertTrue(UpdateOccupationUseCase(occupations).updateOccupation("Independiente") is Result.Success)
        // The bank stores the occupation id that matches the chosen label, not the label itself.
        assertEquals("SELF_EMPLOYED", synchronized(state) { applicant.occupation })
    }
}
