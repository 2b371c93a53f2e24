/*
 * Builds CardHomeViewModel by hand from many real use cases on the test graph. It checks the order
 * of the card pager and the pause and resume toggle of the debit card. storage and productStatus
 * are single instances passed to several use cases, so they share whatever they store.
 * fetchCardInfo fills cardsFlow, and the test reads its first emission. Moving to position 1 loads
 * the debit card's options. Each onPauseCardTapped then flips the card's state: the first tap
 * pauses it and the second resumes it. Both results are checked against the repository through
 * CheckUserHasCardsPausedUseCase.
 */
package com.zalrilio.android.cards.ui.viewmodels

import com.zalrilio.android.card.models.DebitCardStatus
import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardProductInfoUseCase
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardProductStatusUseCaseImpl
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase
import com.zalrilio.android.cards.creditcard.core.domain.UpdateCreditCardSparkUseCaseImpl
import com.zalrilio.android.cards.creditcard.home.homecontainer.domain.GetViewForCreditCardUseCase
import com.zalrilio.android.cards.domain.CardHomePerformanceTrace
import com.zalrilio.android.cards.domain.CreateOnceRequestDebitCardUseCase
import com.zalrilio.android.cards.domain.FetchCardActionsUseCase
import com.zalrilio.android.cards.domain.GetCardInfoUseCase
import com.zalrilio.android.cards.domain.GetCardSelectorsUseCase
import com.zalrilio.android.cards.domain.GetCorrectCurrentCardsOrderUseCase
import com.zalrilio.android.cards.domain.IsExtraCashAvailableUseCase
import com.zalrilio.android.cards.domain.SetUserHasEnteredToCardFeatureUseCase
import com.zalrilio.android.cards.domain.ShouldShowCreditCardSelectorSparkUseCase
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.cards.ui.models.GetMultipleCreditCardsDefaultPainter
import com.zalrilio.android.cards.ui.models.HomeCard
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.domain.GetRemoteConfigBooleanUseCase
import com.zalrilio.android.core.domain.PerformanceTrace
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.domain.CheckUserHasCardsPausedUseCase
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.WasOnceRequestDebitCardUseCaseInternal
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
class CardHomeTest {

    private val graph = CardsTestGraph()
    /**
     * The same storage instance reaches both productStatus and
     * SetUserHasEnteredToCardFeatureUseCase.
     */
    private val storage = SimpleStorageRepository(graph.context)
    /**
     * One productStatus feeds both the selector spark use case and the spark update use case.
     */
    private val productStatus = GetCreditCardProductStatusUseCaseImpl(graph.coreCreditCardRepository, storage)
    private val viewModel = CardHomeViewModel(
        CoroutinesDispatcherProvider(), graph.cardsRepository, GetCardInfoUseCase(graph.cardsRepository),
        CreateOnceRequestDebitCardUseCase(WasOnceRequestDebitCardUseCaseInternal(UserRepository(UserApi(graph.requestHandler), UserCache()))),
        FetchCardActionsUseCase(IsExtraCashAvailableUseCase(GetRemoteConfigBooleanUseCase(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance())))),
        GetCardSelectorsUseCase(GetStringUtil(graph.context), ShouldShowCreditCardSelectorSparkUseCase(productStatus)),
        GetCorrectCurrentCardsOrderUseCase(), GetViewForCreditCardUseCase(), graph.getCreditCards,
        GetCreditCardProductInfoUseCase(graph.coreCreditCardRepository, graph.getCreditCards),
        GetMultipleCreditCardsDefaultPainter(GetPlasticCreditCardDesignByHexUseCase()),
        UpdateCreditCardSparkUseCaseImpl(SetUserHasEnteredToCardFeatureUseCase(storage), productStatus),
        CardHomePerformanceTrace(PerformanceTrace(FirebasePerformance.getInstance())), graph.analytics,
    )

    @After
    fun stop() = graph.stop()

    @Test
    fun theHomeShowsTheDebitAndCreditCardsAndFreezesTheSelectedDebitCard() = runBlocking {
        // Fetches with showCreditCardSectionFirst set to false. The order asserted below is what
        // the view model produces for this value.
        viewModel.fetchCardInfo(showCreditCardSectionFirst = false).finishOnMainLooper()
        // credit cards come first in the pager, then the debit card
        val cards = viewModel.cardsFlow.first().map { it.card }
        // The expected ids are built by prefixing the user id. For a user id of 7 they would be
        // cc-7 and ccp-7, in that order.
        assertEquals(listOf("cc-", "ccp-").map { it + graph.user.id }, (cards[0] as HomeCard.MultipleCreditCards).cards.map { it.id })
        // The page after the credit cards is the debit card, and it starts ACTIVE.
        assertEquals(DebitCardStatus.ACTIVE, (cards[1] as HomeCard.DebitCard).card.status)

        // Moving to position 1, the debit card page, is what posts the pause option.
        viewModel.refreshOptionsByNewPosition(1).finishOnMainLooper()
        assertNotNull(viewModel.getLiveData().value!!.showPauseCard)
        // The first tap pauses the card, and the repository then reports a paused card.
        viewModel.onPauseCardTapped().finishOnMainLooper()
        assertNotNull(viewModel.getLiveData().value!!.showSuccessOnPauseCard)
        assertEquals(true, (CheckUserHasCardsPausedUseCase(graph.cardsRepository)() as Result.Success).data)
        // The same call on a paused card resumes it, so the repository reports no paused cards
        // again.
        viewModel.onPauseCardTapped().finishOnMainLooper()
        assertNotNull(viewModel.getLiveData().value!!.showSuccessOnResumeCard)
        assertEquals(false, (CheckUserHasCardsPausedUseCase(graph.cardsRepository)() as Result.Success).data)
    }
}
