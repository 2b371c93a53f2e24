/*
 * Checks CardReportViewModel on two cards. Reporting the graph's virtual debit card marks it
 * REPORTED. Reporting a virtual credit card leaves it REPORTED and adds a new ACTIVE virtual card.
 * The view model gets two separate CardReportRepository instances over the same cardsApi, so both
 * see the same backend data. Report reasons come from initialize, and the test picks the STOLEN
 * reason from them.
 */
package com.zalrilio.android.cards.ui.viewmodels

import com.zalrilio.android.card.models.CardType
import com.zalrilio.android.card.models.DebitCardStatus
import com.zalrilio.android.card.models.ReportDebitCardInput
import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardStatus
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardType
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.ReportCreditCardUseCase
import com.zalrilio.android.cards.domain.CreditCardReportSuccessAlertMapper
import com.zalrilio.android.cards.domain.GetCardReplacementFeeMessageUsecase
import com.zalrilio.android.cards.domain.reportcard.GetReportCardScreenTextsUseCase
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.cards.repositories.CardReportRepository
import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.cards.ui.models.cardreport.GetCardReportReasonsUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.messages.MessagesRepository
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportCardTest {

    private val graph = CardsTestGraph()
    private val strings = GetStringUtil(graph.context)
    /**
     * getCards returns a flow, and each read below takes its first emission.
     */
    private val creditCards = graph.getCreditCards
    private val viewModel = CardReportViewModel(
        CardReportRepository(graph.cardsApi, CoroutinesDispatcherProvider()), CoroutinesDispatcherProvider(), graph.analytics,
        GetCardReplacementFeeMessageUsecase(MessagesRepository(graph.requestHandler)), CreditCardReportSuccessAlertMapper(strings),
        GetReportCardScreenTextsUseCase(strings), GetCardReportReasonsUseCase(CardReportRepository(graph.cardsApi, CoroutinesDispatcherProvider())),
        ReportCreditCardUseCase(graph.refreshCreditCards, graph.creditApi),
    )

    @After
    fun stop() = graph.stop()

    @Test
    fun aReportedCardStopsWorkingAndAReportedVirtualCreditCardIsReplaced() = runBlocking {
        val debit = (graph.cardsApi.fetchDebitCards() as Result.Success).data.single()
        // Initializing with the debit card's id and VIRTUAL type is what posts the report reasons.
        viewModel.initialize(ReportCardInfo.ReportDebitCardInfo(debit.id, CardType.VIRTUAL)).finishOnMainLooper()
        // first throws if no reason has the id STOLEN.
        val reason = viewModel.getUiModel().value!!.showReportReasons!!.peekContent().first { it.id == "STOLEN" }

        viewModel.reportDebitCard(ReportDebitCardInput(debit.id, reason.id)).finishOnMainLooper()
        assertNotNull(viewModel.getUiModel().value!!.showReportCardSuccess)
        // The debit card is fetched again from cardsApi. This checks the report reached the
        // backend.
        assertEquals(DebitCardStatus.REPORTED, (graph.cardsApi.fetchDebitCards() as Result.Success).data.single().status)

        val virtual = (creditCards.getCards().first() as Result.Success).data.single { it.type == CreditCardType.VIRTUAL }
        // Reports the virtual credit card using the id, type and last four from the card list.
        viewModel.reportCreditCard(virtual.id, virtual.type, virtual.last4).finishOnMainLooper()
        assertNotNull(viewModel.getUiModel().value!!.showReportCardSuccess)
        val virtuals = (creditCards.getCards().first() as Result.Success).data.filter { it.type == CreditCardType.VIRTUAL }
        // The virtual cards now come as the reported one followed by a new active one, in the
        // order the list returns them.
        assertEquals(listOf(CreditCardStatus.REPORTED, CreditCardStatus.ACTIVE), virtuals.map { it.status })
    }
}
