/*
 * Runs SetUserAddressUseCase against an in-process bank backend and checks both places the address
 * ends up: the bank's record and the LocalUserSource. One `local` instance is given to both the
 * repository and SaveUserPropertyUseCase, so the test can read what the use case keeps for later
 * steps. Setup matches the other onboarding tests: a fresh backend per instance, an ONBOARDING
 * applicant whose session token goes into SessionManager, and a tearDown that stops the backend
 * and clears the token.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.address

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.source.LocalUserSource
import com.zalrilio.android.onboarding.di.OnBoardingModule
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetUserAddressUseCaseTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    /**
     * Shared by the repository and SaveUserPropertyUseCase; the assertions on local.user work only
     * because both hold this one instance.
     */
    private val local = LocalUserSource()
    private val setAddress = SetUserAddressUseCase(
        OnBoardingRepository(
            local,
            OnBoardingApi(graph.requestHandler, OnBoardingModule().provideRestApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser),
        ),
        SaveUserPropertyUseCase(local),
    )
    private val applicant = synchronized(state) {
        state.addUser("Ana", "Gómez", "ana@example.com", "40123456", "FEMALE", LocalDate.of(1995, 4, 20), null)
            .also { it.status = "ONBOARDING"; SessionManager.refreshToken = state.openSession(it) }
    }

    @After
    fun tearDown() {
        backend.stop()
        SessionManager.refreshToken = null
    }

    /**
     * Every address built here is the same except for its zip code, so each case isolates the zip
     * check.
     */
    private fun address(zipCode: String) =
        AddressInput(locality = "Palermo", number = "1234", zipCode = zipCode, province = 1, street = "Av. Santa Fe")

    @Test
    fun addressAcceptedByTheBankIsKeptForTheNextSteps() = runBlocking {
        // A two-character zip code is refused, and nothing is saved locally on that refusal.
        assertEquals(132L, (setAddress(address("12")) as Result.Error).errors.first().code)
        assertNull(local.user)

        // The zip is given in lower case here, to show the normalisation checked below.
        assertEquals(true, setAddress(address("c1425")) is Result.Success)
        val kept = local.user!!.address!!
        // The kept address carries the bank's answer rather than the raw input: "c1425" comes back
        // as "C1425", and province 1 comes back with its label filled in.
        assertEquals(listOf("Av. Santa Fe", "C1425", "Capital Federal"), listOf(kept.street, kept.zipCode, kept.provinceLabel))
        // The bank's own record of the applicant holds the street too, read under the state lock.
        assertEquals("Av. Santa Fe", synchronized(state) { applicant.address["street"] })
    }
}
