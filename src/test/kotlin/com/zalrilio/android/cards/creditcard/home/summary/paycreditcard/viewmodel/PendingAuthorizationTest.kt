/*
 * Runs PendingAuthorizationViewmodel against the test graph. It reads pending authorizations
 * through the graph's core credit card repository, and it is given a pause use case built on
 * ResumeOrPausedApi and the graph's card refresh, a use case that invalidates the exclusion cache,
 * and a VRM analytics sender. The test confirms the one pending purchase, checks that the list
 * empties, then refuses with the card id and checks through graph.getCreditCards that the card is
 * paused.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardStatus
import com.zalrilio.android.cards.creditcard.home.activeorpaused.data.ResumeOrPausedApi
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.PauseCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.authorization.analytics.CreditCardVrmAmplitudeTracker
import com.zalrilio.android.cards.creditcard.home.authorization.analytics.CreditCardVrmAnalyticsSender
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.source.CreditCardAuthorizationExclusionsLocalDataSourceProvider
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.InvalidateAuthorizationExclusionCacheUseCase
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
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
class PendingAuthorizationTest {

    private val graph = CardsTestGraph()
    private val viewModel = PendingAuthorizationViewmodel(
        CoroutinesDispatcherProvider(), graph.coreCreditCardRepository, GetStringUtil(graph.context),
        PauseCreditCardUseCase(ResumeOrPausedApi(graph.requestHandler), graph.refreshCreditCards),
        InvalidateAuthorizationExclusionCacheUseCase(CreditCardAuthorizationExclusionsLocalDataSourceProvider()),
        CreditCardVrmAnalyticsSender(
            graph.context, listOf(CreditCardVrmAmplitudeTracker(CoreDataModule().provideAmplitudeClient(GetDeviceUniqueIdUseCaseImpl(graph.context)))),
        ),
    )

    @After
    fun stop() = graph.stop()

    /**
     * The pending authorizations come from getCardStatements, and a result that is not Success
     * fails the cast.
     */
    private suspend fun pending() = (graph.coreCreditCardRepository.getCardStatements() as Result.Success).data

    @Test
    fun aConfirmedPurchaseLeavesThePendingListAndARefusedOnePausesTheCard() = runBlocking {
        // single() fails unless the backend holds exactly one pending authorization at the start.
        val authorization = pending().single()
        assertEquals("Tienda Online", authorization.merchantName)

        viewModel.confirmAuthorization(authorization.id).finishOnMainLooper()
        assertNotNull(viewModel.uiModel.value!!.showSuccess)
        assertEquals(emptyList<Any>(), pending())

        val cardId = "cc-" + graph.user.id
        // Refusing takes the card id, not the authorization's id. The card's new status is read
        // afterwards from the first emission of the graph's card list, which must already show the
        // change.
        viewModel.refuseAuthorization(cardId).finishOnMainLooper()
        assertEquals(GetStringUtil(graph.context).getFormattedString(R.string.q0), viewModel.uiModel.value!!.showSuccess!!.peekContent().description)
        val card = (graph.getCreditCards.getCards().first() as Result.Success).data.single { it.id == cardId }
        assertEquals(CreditCardStatus.PAUSED, card.status)
    }
}
