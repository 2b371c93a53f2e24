/*
 * Exercises CardActivateViewModel against the test graph for two cards: a plastic debit card and a
 * credit card plastic waiting for activation. On the way, it also checks CardDeliveryViewModel's
 * tracking link. The debit plastic is requested through cardsApi first, so the graph then holds a
 * PLASTIC debit card with a delivery appointment. enter feeds digits to onLast4Entered and returns
 * the latest UI model. A wrong value gives an InvalidLast4 error, while the printed last four
 * activates the card. The test confirms this by fetching the cards again from the API.
 */
package com.zalrilio.android.cards.ui.viewmodels

import com.zalrilio.android.card.models.DebitCardStatus
import com.zalrilio.android.card.models.DebitCardType
import com.zalrilio.android.card.models.RequestCardPlasticInput
import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.ShadowCrashlytics
import com.zalrilio.android.cards.creditcard.core.domain.ActivateCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.activatecard.domain.GetActivateCardTitleSubtitleUseCase
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.cards.ui.models.CardToActivate
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowCrashlytics::class])
class ActivateCardTest {

    private val graph = CardsTestGraph()
    private val creditApi = graph.creditApi
    private val viewModel = CardActivateViewModel(
        graph.cardsRepository, ActivateCreditCardUseCase(creditApi), graph.analytics, CoroutinesDispatcherProvider(),
        GetStringUtil(graph.context), GetActivateCardTitleSubtitleUseCase(GetStringUtil(graph.context)),
    )

    @After
    fun stop() = graph.stop()

    /**
     * Runs onLast4Entered to completion and returns the current UI model. The !! fails the test if
     * nothing was posted.
     */
    private fun enter(last4: String, card: CardToActivate) = viewModel.run {
        onLast4Entered(last4, card).finishOnMainLooper()
        getUiModels().value!!
    }

    @Test
    fun aDeliveredCardIsActivatedWithTheLastFourDigitsPrintedOnIt() = runBlocking {
        // A fresh random UUID is used for the request, and the address has only a street.
        graph.cardsApi.requestCardPlastic(RequestCardPlasticInput(UUID.randomUUID(), address = AddressInput(street = "Av. Corrientes")))
        // single requires exactly one PLASTIC debit card after the request, and throws otherwise.
        val debit = (graph.cardsApi.fetchDebitCards() as Result.Success).data.single { it.type == DebitCardType.PLASTIC }

        // while it travels, the courier's tracking page follows its appointment
        val delivery = CardDeliveryViewModel(CoroutinesDispatcherProvider(), GetStringUtil(graph.context), CoreAnalyticsSender(graph.context))
        delivery.setDebitCard(debit)
        delivery.onTrackingButtonClick().finishOnMainLooper()
        // The expected link is the courier's tracking base followed by the appointment id.
        // peekContent reads the event's content for the assertion.
        assertEquals("https://seguimiento.andreani.com/envio/" + debit.appointment!!.getId(), delivery.uiModel.value!!.showTracking.peekContent())

        // Four zeros are sent as the wrong digits. The error's first code must be InvalidLast4.
        val wrong = enter("0000", CardToActivate.ActivateDebitCard(debit))
        assertEquals(ServerErrorCode.InvalidLast4.value, wrong.showError!!.peekContent().first().code)
        // The digits printed on the card must produce showActivateSuccess.
        assertNotNull(enter(debit.lastFour!!, CardToActivate.ActivateDebitCard(debit)).showActivateSuccess)
        // The card's status is fetched again from the API. This checks the activation reached the
        // backend.
        assertEquals(DebitCardStatus.ACTIVE, (graph.cardsApi.fetchDebitCards() as Result.Success).data.single { it.id == debit.id }.status)

        // the credit card plastic waiting for activation comes from its delivery
        val plastic = (creditApi.getCardDelivery() as Result.Success).data.single()
        // Finds the last four of the delivered plastic by matching the delivery's cardId against
        // the ids from getCardIds.
        val last4 = (creditApi.getCardIds() as Result.Success).data.single { it.id == plastic.cardId }.last4
        assertNotNull(enter(last4, CardToActivate.ActivateCreditCard(plastic)).showActivateSuccess)
        // After activation, no credit card delivery is left waiting.
        assertEquals(emptyList<Any>(), (creditApi.getCardDelivery() as Result.Success).data)
    }
}
