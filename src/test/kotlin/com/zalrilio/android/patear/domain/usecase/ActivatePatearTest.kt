package com.zalrilio.android.patear.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.patear.data.dto.PatearStatus
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.data.service.PatearApi
import com.zalrilio.android.patear.data.service.PatearRequestHandler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** The patear FTU (available amount, terms), the payment-day picker, opening the line and changing its day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivatePatearTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repository = PatearRepository(
        CoroutinesDispatcherProvider(), SimpleStorageRepository(context),
        PatearApi(PatearRequestHandler(StandInRequestHandler.build(context, backend))),
    )

    init {
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private suspend fun info() = (repository.fetchPatearData() as Result.Success).data

    @Test
    fun acceptingTermsAndPickingADayOpensTheLineWhoseDayCanThenChange() = runBlocking {
        val offer = (FetchAmountAvailableAndPricingUseCase(repository)() as Result.Success).data
        assertEquals(50_000_000L to 99_900L, offer.availableAmount to offer.subscriptionCost)
        val terms = (repository.fetchTerms() as Result.Success).data
        assertTrue(repository.fetchVersion(terms.version + 1) is Result.Error)
        assertTrue(repository.fetchVersion(terms.version) is Result.Success)

        val options = (repository.fetchPaymentDate() as Result.Success).data
        assertEquals(listOf(5L, 10L, 15L, 20L), options.map { it.id }.sorted())
        assertTrue(options.all { it.date.after(java.util.Date(System.currentTimeMillis() - 86_400_000)) })

        assertEquals(true, (repository.fetchPayment(10) as Result.Success).data)
        assertEquals(PatearStatus.SUBSCRIBED to 10L, info().status to info().paymentDay)
        assertEquals(10L, (repository.fetchPaymentDate() as Result.Success).data.single { it.selected }.id)

        assertTrue(repository.fetchPaymentDetails(15) is Result.Success)
        assertEquals(15L, info().paymentDay)
        assertTrue(repository.fetchPaymentDetails(31) is Result.Error)
        assertEquals(15L, info().paymentDay)
    }
}
