/*
 * Runs the two-step pre-registration, name and sex and then DNI and birth date, through real view
 * models, use cases and a repository against a BankBackend. personNamedWithBankRange calls startup
 * for an address, reads the token the backend mailed to it, and fills the name step until it emits
 * NextStep. dniBirth hands that data and a birth date to the second step and returns its first
 * event. An adult ends in OnBoarding with the tax id saved to the shared LocalUserSource. A
 * 16-year-old ends in UnderAge, and that sponsor link is then stored and read back as awaiting
 * authorization.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.landing.data.StartupRepository
import com.zalrilio.android.landing.di.LandingModule
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.source.LocalUserSource
import com.zalrilio.android.onboarding.di.OnBoardingModule
import com.zalrilio.android.onboarding.domain.model.pre_register.InitialPreregisterData
import com.zalrilio.android.onboarding.domain.model.pre_register.PreRegisterInformation
import com.zalrilio.android.onboarding.domain.usecase.pre_register.GetAllowedBirthDateRangeUseCase
import com.zalrilio.android.onboarding.domain.usecase.pre_register.SetPreRegisterV2UseCase
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.IsUnderAgeAwaitingAuthorization
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.SaveUnderAgeSponsorLink
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.state.DniBirthEvent
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.viewmodel.DniBirthViewModel
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.state.NameSexEvent
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.viewmodel.NameSexViewModel
import com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.viewmodel.UnderAgeWarningViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreRegisterTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend, which
     * tearDown stops again.
     */
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    /**
     * The same LocalUserSource backs the repository and SaveUserPropertyUseCase, and the adult
     * test reads the saved user back from it.
     */
    private val local = LocalUserSource()
    /**
     * One repository serves both the birth-date range use case of the name step and
     * SetPreRegisterV2UseCase of the DNI step.
     */
    private val repository = OnBoardingRepository(
        local,
        OnBoardingApi(graph.requestHandler, OnBoardingModule().provideRestApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser),
    )
    /**
     * SaveUnderAgeSponsorLink writes to this storage and IsUnderAgeAwaitingAuthorization reads
     * from it, which ties together the last two steps of the minor test.
     */
    private val storage = SimpleStorageRepository(graph.context)

    @After
    fun tearDown() = backend.stop()

    private fun personNamedWithBankRange(): PreRegisterInformation = runBlocking {
        StartupRepository(LandingModule().createStartupApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser).startup("ana@example.com")
        // The startup call makes the backend record a mail to the address. The token comes from
        // the latest such mail, read while holding the state's lock.
        val token = synchronized(state) { state.lastMailTo("ana@example.com").token() }
        val nameSex = NameSexViewModel(CoroutinesDispatcherProvider(), GetAllowedBirthDateRangeUseCase(repository), graph.stringUtil)
        // The DNI 40123456 given here is the one from which the adult's CUIL is later built.
        nameSex.setInitialData(InitialPreregisterData("ana@example.com", "40123456", token, null))
        nameSex.onFirstNameChange("ana")
        nameSex.onLastNameChange("gómez")
        nameSex.onSexChange(Sex.FEMALE)
        // The click emits its result as an event. The first event, awaited for up to 10 seconds,
        // must be NextStep, or the cast fails and the test errors.
        nameSex.onNextClick()
        (withTimeout(10_000) { nameSex.events.first() } as NameSexEvent.NextStep).data
    }

    private fun dniBirth(person: PreRegisterInformation, birth: LocalDate): DniBirthEvent = runBlocking {
        val viewModel = DniBirthViewModel(graph.stringUtil, CoroutinesDispatcherProvider(), SaveUserPropertyUseCase(local), SetPreRegisterV2UseCase(repository))
        viewModel.setPreRegisterInformation(person)
        // The pattern writes the date as day, month and year with no separators, so 1995-04-20
        // becomes "20041995".
        viewModel.onBirthDateChanged(birth.format(DateTimeFormatter.ofPattern("ddMMyyyy")))
        viewModel.onNext()
        // The first event is returned within 10 seconds, and each caller casts it to the branch it
        // expects.
        withTimeout(10_000) { viewModel.events.first() }
    }

    @Test
    fun adultIsPreRegisteredWithTheCuilBuiltFromTheDni() {
        val person = personNamedWithBankRange()
        // The typed "gómez" comes back capitalised and without its accent.
        assertEquals("Gomez", person.lastName)
        val event = dniBirth(person, LocalDate.of(1995, 4, 20)) as DniBirthEvent.OnBoarding
        assertTrue(event.token.isNotEmpty())
        // The expected CUIL is 27, then the DNI 40123456, then the check digit 5.
        assertEquals("27401234565", local.user!!.taxId)
    }

    @Test
    fun minorGetsTheSponsorLinkAndWaitsForAuthorization() {
        // A birth date exactly 16 years before today gives an UnderAge event rather than
        // OnBoarding.
        val minor = dniBirth(personNamedWithBankRange(), LocalDate.now().minusYears(16)) as DniBirthEvent.UnderAge
        assertTrue(minor.underAgeUrl.startsWith("https://app.example/app/invites/sponsor?token="))

        UnderAgeWarningViewModel(CoroutinesDispatcherProvider(), SaveUnderAgeSponsorLink(storage)).storeSponsorLink(minor.underAgeUrl)
        // Draining the main looper runs whatever storeSponsorLink queued there before the storage
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(runBlocking { IsUnderAgeAwaitingAuthorization(storage).isAwaitingAuthorization() })
    }
}
