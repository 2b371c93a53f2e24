/*
 * Checks that My account's personal-data screen shows the user's data from the bank and saves the
 * phone, marital status and address back to it. MyAccountViewModel is built with real use cases
 * whose repositories share one request handler. An observer records every emitted UI model, and
 * shown pumps the main looper until a call's Job ends, then returns the latest one. Later calls
 * rely on values the view model kept from earlier ones, such as sex and address from the loaded
 * person.
 */
package com.zalrilio.android.my_account.ui.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.forms.models.UserProfileDataHolder
import com.zalrilio.android.forms.services.UserProfileApi
import com.zalrilio.android.forms.services.repository.UserProfileRepository
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.usecase.person.internal.ChangeMaritalStatusUseCaseInternal
import com.zalrilio.android.user.domain.usecase.person.internal.ChangeOccupationUseCaseInternal
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonUseCaseInternal
import com.zalrilio.android.user.domain.usecase.person.internal.SetAddressUseCaseInternal
import com.zalrilio.android.user.domain.usecase.person.internal.SetPhoneNumberUseCaseInternal
import com.zalrilio.android.user.domain.usecase.user.internal.GetLastSessionDateUseCaseInternal
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditPersonalDataTest {

    private val backend = BankBackend.start(0)
    private val rh = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val user = StandInRequestHandler.logIn(backend)
    /**
     * Each use case gets its own PersonRepository built by this function.
     */
    private fun persons() = PersonRepository(UserApi(rh), PersonCache(), UserCache())
    private val viewModel = MyAccountViewModel(
        GetPersonUseCaseInternal(PersonMapper(), persons()), ChangeMaritalStatusUseCaseInternal(persons()),
        ChangeOccupationUseCaseInternal(persons()), GetLastSessionDateUseCaseInternal(UserRepository(UserApi(rh), UserCache())),
        SetAddressUseCaseInternal(PersonMapper(), persons()), SetPhoneNumberUseCaseInternal(persons()),
        UserProfileRepository(UserProfileApi(rh), UserProfileDataHolder()), CoroutinesDispatcherProvider(),
    )
    /**
     * observeForever records every emitted model, not only the latest, so the test can search
     * earlier states. The observer is never removed.
     */
    private val states = mutableListOf<MyAccountViewModel.MyAccountUIModel>().also { s -> viewModel.uiState.observeForever { s.add(it) } }

    @After
    fun stop() {
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    /**
     * The method returns the last model recorded by the observer once the job has ended and the
     * looper is idle.
     */
    private fun shown(job: Job): MyAccountViewModel.MyAccountUIModel {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return states.last()
    }

    /**
     * Reads of the bank's user go through the backend state's lock.
     */
    private fun <T> bank(read: () -> T) = synchronized(backend.state()) { read() }

    @Test
    fun myDataIsShownAndPhoneMaritalStatusAndAddressAreSavedInTheBank() {
        shown(viewModel.getPersonalData())
        // The person can arrive in a state other than the final one, so the first state that
        // carries it is used.
        val person = states.first { it.showSuccessPerson != null }.showSuccessPerson!!
        // The name, email and phone shown must match the bank's record.
        assertEquals(bank { listOf(user.displayName(), user.email, user.phoneNumber) }, listOf(person.name.fullName, person.emailAddress, person.phoneNumber))
        // viewModel.sex comes from the person loaded above, so getPersonalData must run first. The
        // list must hold exactly one MARRIED entry.
        val married = shown(viewModel.getMaritalStatus(viewModel.sex)).showSuccessMaritalStatus!!.single { it.id == "MARRIED" }

        // The change reports the display label, while the bank keeps the id MARRIED, as checked at
        // the end.
        assertEquals("Casado/a", shown(viewModel.changeMaritalStatus(married)).showSuccessMaritalStatusChange)
        // The number is entered as "11 5555-1234" and comes back as "+541155551234", the same
        // value the bank is checked for below.
        assertEquals("+541155551234", shown(viewModel.setPhoneNumber("11 5555-1234")).showSuccessPhoneNumber)
        // The address saved is a copy of the one the view model holds, with only the street and
        // number changed.
        val saved = shown(viewModel.saveAddress(viewModel.address.copy(street = "Av. Santa Fe", number = "2100"))).showSuccessSetAddress!!

        assertEquals("Av. Santa Fe" to "2100", saved.street to saved.number)
        // Fields left unedited, such as the zip code, stay those of the person loaded first.
        assertEquals(person.mainAddress.zipCode, viewModel.address.zipCode)
        assertEquals(listOf("MARRIED", "+541155551234", "Av. Santa Fe"), bank { listOf(user.maritalStatus, user.phoneNumber, user.address["street"]) })
    }

    @Test
    fun refusedPhoneShowsTheBankErrorAndKeepsTheOldNumber() {
        // The old number is read before the attempt so the refusal can be shown to change nothing.
        val before = bank { user.phoneNumber }
        // The bank refuses "123", and the last recorded model carries that error.
        val refused = shown(viewModel.setPhoneNumber("123"))
        // The error arrives as an event holding code 17. peekContent reads it without consuming
        // it.
        assertEquals(listOf(17L), refused.showError!!.peekContent().map { it.code })
        assertEquals(before, bank { user.phoneNumber })
    }
}
