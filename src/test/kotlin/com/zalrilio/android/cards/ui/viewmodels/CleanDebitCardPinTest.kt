/*
 * Checks CardCleanPinViewModel on two cards. Clearing the PIN of the virtual debit card the graph
 * starts with fails with ClearDebitCardPINFailed. After a plastic is requested and activated, the
 * same call on it sets pinCleared. clear runs the view-model call to completion and returns the
 * latest UI model.
 */
package com.zalrilio.android.cards.ui.viewmodels

import com.zalrilio.android.card.models.DebitCardType
import com.zalrilio.android.card.models.RequestCardPlasticInput
import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.ShadowCrashlytics
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.user.AddressInput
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
class CleanDebitCardPinTest {

    private val graph = CardsTestGraph()
    private val viewModel = CardCleanPinViewModel(graph.cardsRepository, CoroutinesDispatcherProvider(), graph.analytics)

    @After
    fun stop() = graph.stop()

    /**
     * Runs clearDebitCardPin to completion and returns the current UI model. The !! fails the test
     * if nothing was posted.
     */
    private fun clear(cardId: Int) = viewModel.run {
        clearDebitCardPin(cardId).finishOnMainLooper()
        uiModel.value!!
    }

    @Test
    fun thePinOfAnActivePhysicalCardIsCleared() = runBlocking {
        // The graph starts with exactly one debit card, the virtual one.
        val virtual = (graph.cardsApi.fetchDebitCards() as Result.Success).data.single()
        // a virtual card has no PIN to clear
        assertEquals(ServerErrorCode.ClearDebitCardPINFailed.value, clear(virtual.id).showError!!.peekContent().single().code)

        // Requests a plastic with a random UUID so the graph then holds a PLASTIC debit card.
        graph.cardsApi.requestCardPlastic(RequestCardPlasticInput(UUID.randomUUID(), address = AddressInput(street = "Av. Corrientes")))
        val plastic = (graph.cardsApi.fetchDebitCards() as Result.Success).data.single { it.type == DebitCardType.PLASTIC }
        // The plastic is activated straight through the repository with its printed last four, so
        // the PIN call below runs on an active card.
        graph.cardsRepository.activateDebitCard(plastic.id, plastic.lastFour!!)

        // On the active plastic, clearing succeeds and posts pinCleared.
        assertNotNull(clear(plastic.id).pinCleared)
    }
}
