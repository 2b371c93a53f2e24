/*
 * Loads the program interest rates through ProgramInterestRatesViewModel and its repository, and
 * the statement dates through GetCreditCardDatesUseCase over the graph's credit API. Both are
 * checked against the test graph's backend.
 */
package com.zalrilio.android.cards.creditcard.interestrates.ui

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSourceProvider
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetClosingDateOffsetUseCase
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetDueDateOffsetUseCase
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.cards.creditcard.home.scheduleddates.domain.GetCreditCardDatesUseCase
import com.zalrilio.android.cards.creditcard.interestrates.data.ProgramInterestRatesApi
import com.zalrilio.android.cards.creditcard.interestrates.domain.GetProgramInterestRatesUseCase
import com.zalrilio.android.cards.creditcard.interestrates.repository.ProgramInterestRatesRepository
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditCardDatesAndRatesTest {

    private val graph = CardsTestGraph()
    private val repository = ProgramInterestRatesRepository(ProgramInterestRatesApi(graph.requestHandler))
    private val viewModel = ProgramInterestRatesViewModel(CoroutinesDispatcherProvider(), GetProgramInterestRatesUseCase(repository), repository)

    @After
    fun stop() = graph.stop()

    @Test
    fun thePlansRatesAndTheStatementDatesAreShown() = runBlocking {
        viewModel.launchInitialLoad().finishOnMainLooper()
        // Each !! fails if the initial load posted no model, no rates event or an empty rates
        // value.
        val rates = viewModel.uiModel.value!!.showProgramInterestRates!!.peekContent()!!
        // The rates are compared as strings, so their formatting is checked too. Both pairs agree
        // with TEM = TNA × 30 / 365: 78.5 × 30 / 365 ≈ 6.452 and 39.25 × 30 / 365 ≈ 3.226.
        assertEquals("78.5" to "6.452", rates.getPartialPayment().getTNA() to rates.getPartialPayment().getTEM())
        assertEquals("39.25" to "3.226", rates.getPunitive().getTNA() to rates.getPunitive().getTEM())
        // A program the backend does not know comes back as Result.Error, not as a thrown
        // exception.
        assertTrue(GetProgramInterestRatesUseCase(repository).getProgramInterestRates(99) is Result.Error)

        val dates = GetCreditCardDatesUseCase(
            CreditCardAccountRepository(graph.creditApi, CreditCardAccountLocalSourceProvider()), GetClosingDateOffsetUseCase(), GetDueDateOffsetUseCase(),
        ).getDates().first() as Result.Success
        // The dates must run opening, closing, due in strict order, and the whole result is the
        // failure message.
        assertTrue(dates.toString(), dates.data.run { openingDate.before(closingDate) && closingDate.before(dueDate) })
    }
}
