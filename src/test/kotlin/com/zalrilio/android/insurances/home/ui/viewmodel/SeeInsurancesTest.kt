/*
 * Drives the insurance home view model against a BankBackend started for each test instance,
 * through a request handler bound to that backend. The open helper builds a fresh repository, both
 * use cases and a view model on each call, records every UiModel the LiveData emits, and pumps the
 * Robolectric main looper until the load is done. The single test reads the offer, buys a policy
 * through BuyInsuranceApi, reads the home again, then logs in a newly added 15-year-old and
 * expects the under-age error. Session tokens are cleared and the backend stopped after each test.
 */
package com.zalrilio.android.insurances.home.ui.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.insurances.congrats.data.service.api.BuyInsuranceApi
import com.zalrilio.android.insurances.home.data.mapper.AvailableInsuranceMapper
import com.zalrilio.android.insurances.home.data.mapper.PurchasedInsuranceMapper
import com.zalrilio.android.insurances.home.data.repository.InsuranceHomeRepository
import com.zalrilio.android.insurances.home.data.service.api.InsuranceHomeApi
import com.zalrilio.android.insurances.home.data.usecase.GetAvailableInsurancesUseCase
import com.zalrilio.android.insurances.home.data.usecase.GetPurchasedInsurancesUseCase
import com.zalrilio.android.insurances.home.model.InsuranceHomeUiModel
import kotlinx.coroutines.runBlocking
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
@Config(application = android.app.Application::class)
class SeeInsurancesTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own backend and
     * handler.
     */
    private val backend = BankBackend.start(0)
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)

    @After
    fun stop() {
        // Drops the tokens set by StandInRequestHandler.logIn before this test's backend is
        // stopped.
        SessionManager.clearTokens()
        backend.stop()
    }

    /** What the home shows once loaded: every event it sent, last first for each kind. */
    private fun open(): List<InsuranceHomeUiModel> {
        val repository = InsuranceHomeRepository(InsuranceHomeApi(handler))
        val vm = InsuranceHomeViewModel(
            CoroutinesDispatcherProvider(), GetPurchasedInsurancesUseCase(repository, PurchasedInsuranceMapper()),
            GetAvailableInsurancesUseCase(repository, AvailableInsuranceMapper()),
        )
        val shown = mutableListOf<InsuranceHomeUiModel>()
        // observeForever needs no lifecycle owner, so every emission is recorded, including the
        // ones sent while still loading.
        vm.uiModel.observeForever { shown.add(it) }
        val job = vm.getAllInsurance()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until the job has completed and the last emission's loading event reads false, or
        // until 10 seconds pass; "!= false" treats a missing emission or a null value as still
        // loading. peekContent reads the event without consuming it. On timeout it returns
        // whatever was collected, and the caller's assertions then fail.
        while ((!job.isCompleted || shown.lastOrNull()?.loading?.peekContent() != false) && System.currentTimeMillis() < deadline) {
            // idle runs the work posted to the main thread, such as the LiveData updates; the
            // short sleep gives the background request time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return shown
    }

    @Test
    fun offerLeavesOutWhatIsBoughtWhichIsListedAsOwnedAndMinorsAreOfferedNothing() {
        StandInRequestHandler.logIn(backend)
        // Before any purchase three insurances are offered; the !! fails the test if the last
        // emission carries no available list.
        val before = open().last().availableInsurances.peekContent()!!
        assertEquals(3, before.size)

        // Buys mobile_phone directly through the API, so the next open reads it as owned.
        runBlocking { BuyInsuranceApi(handler).buyInsurance("mobile_phone", "2") }
        val after = open()
        // firstNotNullOf is used because the purchased list need not arrive in the last emission;
        // it throws if no emission carried one.
        assertEquals(listOf(InsuranceType.MOBILE_PHONE), after.firstNotNullOf { it.purchasedInsurances.peekContent() }.map { it.insuranceType })
        assertEquals(
            listOf(InsuranceType.PROTECTED_PURCHASE, InsuranceType.ATM_CASH_WITHDRAWAL),
            after.last().availableInsurances.peekContent()!!.map { it.insuranceType },
        )

        // The user is added while holding the state object's lock, with a birth date exactly 15
        // years before today.
        synchronized(backend.state()) {
            backend.state().addUser("Tomás", "Gil", "tomas@example.com", "45111222", "MALE", LocalDate.now().minusYears(15), "369258")
        }
        // Switches the session to the new user by email before the third open.
        StandInRequestHandler.logIn(backend, "tomas@example.com")
        assertNotNull(open().last().underAgeError.peekContent())
    }
}
