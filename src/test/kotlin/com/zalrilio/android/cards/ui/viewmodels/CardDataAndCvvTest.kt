/*
 * Checks that CardDetailViewModel shows the same CVV on both openings, even though it moves from
 * the backend to the device in between. The first opening uses the use case that deletes the CVV
 * from the backend and saves it in the graph's cvvRepository. A second fetch proves the backend no
 * longer returns it. The second opening still shows the same value, now read back through
 * GetCvvUseCase.
 */
package com.zalrilio.android.cards.ui.viewmodels

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.domain.DeleteCvvFromBackendAndSaveItInDeviceUseCase
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.security.keychain.repository.cvv.usecase.GetCvvUseCase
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
class CardDataAndCvvTest {

    private val graph = CardsTestGraph()
    private val viewModel = CardDetailViewModel(
        CoroutinesDispatcherProvider(),
        DeleteCvvFromBackendAndSaveItInDeviceUseCase(graph.cardsRepository, graph.cvvRepository),
        GetCvvUseCase(graph.cvvRepository),
    )

    @After
    fun stop() = graph.stop()

    /**
     * Assumes the graph holds exactly one debit card. single throws otherwise.
     */
    private suspend fun card() = (graph.cardsApi.fetchDebitCards() as Result.Success).data.single()

    @Test
    fun theCvvMovesFromTheBankToTheDeviceTheFirstTimeTheCardDataIsShown() = runBlocking {
        val card = card()
        // The starting card must carry its CVV from the backend, or the !! fails the test.
        val cvv = card.cvv!!
        viewModel.onScreenOpened(card).finishOnMainLooper()
        assertEquals(cvv, viewModel.uiModel.value!!.cvv!!.peekContent())

        // the bank no longer holds it; the next time it is read from the device
        val again = card()
        // After the first opening the backend's copy is gone, so the CVV is null or empty.
        assertTrue(again.cvv.isNullOrEmpty())
        viewModel.onScreenOpened(again).finishOnMainLooper()
        assertEquals(cvv, viewModel.uiModel.value!!.cvv!!.peekContent())
        // Checks the formatted expiry string of the card the graph starts with.
        assertEquals("07/31", viewModel.formatExpiry(again))
    }
}
