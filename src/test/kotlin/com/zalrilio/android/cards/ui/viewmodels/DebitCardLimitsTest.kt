/*
 * Checks CardLimitsViewModel and UpdateCardLimitsUseCase on the graph's single debit card. The
 * view model posts parts of the screen separately. The test therefore records every posted model
 * through observeForever and polls with waitFor until the part it needs appears. The online steps
 * are checked against the card's maximum. A raise to that maximum is saved through setCardLimits.
 * A direct use-case call one cent over the ATM maximum is then rejected, and the stored limits
 * stay as they were.
 */
package com.zalrilio.android.cards.ui.viewmodels

import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.card.models.DebitCardLimitsInput
import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.cards.domain.CanSelectInternationalAccountUseCase
import com.zalrilio.android.cards.domain.GetCardInfoUseCase
import com.zalrilio.android.cards.domain.UpdateCardLimitsUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.usecases.GetAccountsUseCaseImpl
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebitCardLimitsTest {

    private val graph = CardsTestGraph()
    /**
     * The same use case instance is given to the view model and called directly later in the test.
     */
    private val updateLimits = UpdateCardLimitsUseCase(graph.cardsRepository)
    private val viewModel = CardLimitsViewModel(
        updateLimits, CanSelectInternationalAccountUseCase(GetAccountsUseCaseImpl(AccountRepositoryImpl(AccountApi(graph.requestHandler)))),
        CoroutinesDispatcherProvider(), graph.analytics,
    )

    @After
    fun stop() = graph.stop()

    /**
     * Reads the card through GetCardInfoUseCase each time, so later calls see the limits the
     * backend now stores.
     */
    private suspend fun card() = (GetCardInfoUseCase(graph.cardsRepository)() as Result.Success).data.single()

    @Test
    fun limitsAreOfferedInStepsUpToTheCardsMaximumAndChangeWithinIt() = runBlocking {
        val card = card()
        val max = card.maxLimits!!
        val models = mutableListOf<CardLimitsViewModel.LimitsScreenUiModel>()
        // Every posted model is kept. LiveData's value holds only the latest, so parts posted
        // earlier would otherwise be lost before they are read.
        viewModel.liveUiModel.observeForever { models += it }
        viewModel.init(card).finishOnMainLooper()
        // pesos (cents / 100) in steps of 5.000 above 20.000, up to the maximum; a virtual card has online limits only
        val online = waitFor { models.firstNotNullOfOrNull { it.showOnlineLimitsArray } }.peekContent()
        // The maximum is in cents, so it is divided by 100 into pesos and stepped by 5_000 from 0.
        // For a maximum of 10_000_000 cents this is 0, 5_000, and so on up to 100_000: 21 values.
        assertEquals((0..max.onlineArs / 100 step 5_000).toList(), online)
        // Only waits for hidePhysicalSpinners to be posted at all. Its content is not checked.
        waitFor { models.firstOrNull { it.hidePhysicalSpinners != null } }
        assertEquals(true, waitFor { models.firstNotNullOfOrNull { it.showInternationalAccountSelection } }.peekContent())

        // Copies the current limits with only the online limit raised to the card's maximum.
        val raised = card.limits!!.copy(onlineArs = max.onlineArs)
        viewModel.setCardLimits(DebitCardLimitsInput(card.id, raised))
        // Waits for the action result and casts its data to the updated DebitCard.
        val updated = waitFor { viewModel.actionLiveData.value }.data as DebitCard
        assertEquals(raised, updated.limits)
        assertEquals(raised, card().limits)

        // The ATM limit is set one cent above its maximum and sent through the use case directly,
        // without the view model.
        val over = updateLimits(DebitCardLimitsInput(card.id, raised.copy(atmArs = max.atmArs + 1)))
        assertEquals(ServerErrorCode.InvalidLimits.value, (over as Result.Error).errors.first().code)
        // The rejected update leaves the stored limits at the raised values.
        assertEquals(raised, card().limits)
    }

    /** The view model posts each part of the screen from its own coroutine. */
    private fun <T : Any> waitFor(read: () -> T?): T {
        // Polls for up to 10 seconds. Idling the main looper runs work that coroutines posted
        // there, and the 10 ms sleep lets background work move on. If the deadline passes,
        // read()!! throws and the test fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return read()!!
    }
}
