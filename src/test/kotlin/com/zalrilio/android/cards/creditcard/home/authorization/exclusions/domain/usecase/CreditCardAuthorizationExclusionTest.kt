/*
 * Checks card authorization exclusions against the test graph's backend. One repository, built
 * over the graph's request handler, a CalendarProvider, a local data source provider and the
 * graph's card info, is shared by the use case that requests an exclusion and the use case that
 * streams every card's exclusion. Because they share it, each stream read after a request sees
 * that request.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.api.CreditCardAuthorizationExclusionApi
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.repository.CreditCardAuthorizationExclusionRepositoryImpl
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.source.CreditCardAuthorizationExclusionsLocalDataSourceProvider
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardAuthStatus
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.CalendarProvider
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
class CreditCardAuthorizationExclusionTest {

    /**
     * JUnit 4 builds a new instance for each test method, so the graph and everything built on it
     * are fresh per test; stop() shuts the graph down afterwards.
     */
    private val graph = CardsTestGraph()
    private val cardsInfo = graph.creditCardsInfo
    private val repository = CreditCardAuthorizationExclusionRepositoryImpl(
        CreditCardAuthorizationExclusionApi(graph.requestHandler), CalendarProvider(), CreditCardAuthorizationExclusionsLocalDataSourceProvider(), cardsInfo,
    )
    private val request = RequestCreditCardExclusionsUseCase(repository)
    private val stream = GetAllCreditCardAuthorizationExclusionsStreamUseCase(repository, cardsInfo)

    @After
    fun stop() = graph.stop()

    /**
     * Only the first emission is read, and it is cast to Success, so an Error emission fails with
     * a ClassCastException; each status is judged against the current time from a new
     * CalendarProvider.
     */
    private suspend fun statuses() = (stream.streamExclusions().first() as Result.Success).data
        .associate { it.card.id to it.exclusion.getAuthStatus(CalendarProvider()) }

    @Test
    fun unblockingAMerchantLeavesOnlyThatCardUnprotectedForAWhile() = runBlocking {
        // These ids must match the ids the graph's backend gives the user's two cards, or the map
        // comparisons below fail.
        val virtual = "cc-" + graph.user.id
        val plastic = "ccp-" + graph.user.id
        assertEquals(mapOf(virtual to CreditCardAuthStatus.PROTECTED, plastic to CreditCardAuthStatus.PROTECTED), statuses())

        val until = (request.requestExclusions(virtual) as Result.Success).data
        // The exclusion must end in the future and within 16 × 60_000 = 960,000 ms of now.
        assertTrue(until.isAfterNow && until.isBefore(System.currentTimeMillis() + 16 * 60_000))
        assertEquals(mapOf(virtual to CreditCardAuthStatus.ONE_SHOT_UNPROTECTED, plastic to CreditCardAuthStatus.PROTECTED), statuses())

        // a card still waiting for activation takes no exclusion
        val pending = request.requestExclusions(plastic)
        // The refusal arrives as Result.Error, not as a thrown exception, and only its first error
        // code is checked.
        assertEquals(ServerErrorCode.InvalidDebitCardStatus.value, (pending as Result.Error).errors.first().code)
    }
}
