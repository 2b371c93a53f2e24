/*
 * Checks CardRequestDetailViewModel for debit and credit card plastics. The view model gets
 * RequestCardUseCase, RequestCreditCardPlasticUseCase, account checks and a
 * CreditCardOnboardingData instance that is shared with GetSelectedCardDesignIdUseCase. request
 * sends the card products as the address and returns the latest UI model. In the debit test, a
 * second request is refused while the first plastic exists. After that plastic is reported lost, a
 * request is refused with too little ARS balance and succeeds once the balance covers the fee. In
 * the credit test, a request is refused while the plastic exists and succeeds after it is
 * reported.
 */
package com.zalrilio.android.cards.ui.viewmodels

import com.zalrilio.android.card.models.DebitCardPlasticStatus
import com.zalrilio.android.card.models.DebitCardStatus
import com.zalrilio.android.card.models.DebitCardType
import com.zalrilio.android.card.models.ReportDebitCardInput
import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.ShadowCrashlytics
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardType
import com.zalrilio.android.cards.creditcard.core.domain.GetSelectedCardDesignIdUseCase
import com.zalrilio.android.cards.creditcard.core.domain.RequestCreditCardPlasticUseCase
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingData
import com.zalrilio.android.cards.domain.CanSelectInternationalAccountUseCase
import com.zalrilio.android.cards.domain.RequestCardUseCase
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.cards.repositories.CardReportRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.UpdateOnceRequestDebitCardCacheUseCaseInternal
import com.zalrilio.android.usecases.GetAccountsUseCaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowCrashlytics::class])
class RequestPhysicalCardTest {

    private val graph = CardsTestGraph()
    private val strings = GetStringUtil(graph.context)
    /**
     * One onboarding instance reaches both GetSelectedCardDesignIdUseCase and the view model.
     */
    private val onboarding = CreditCardOnboardingData()
    private val viewModel = CardRequestDetailViewModel(
        RequestCardUseCase(
            graph.cardsRepository, graph.analytics, UUIDGenerator(),
            UpdateOnceRequestDebitCardCacheUseCaseInternal(UserRepository(UserApi(graph.requestHandler), UserCache())),
        ),
        RequestCreditCardPlasticUseCase(graph.coreCreditCardRepository), GetSelectedCardDesignIdUseCase(onboarding),
        CanSelectInternationalAccountUseCase(GetAccountsUseCaseImpl(AccountRepositoryImpl(AccountApi(graph.requestHandler)))),
        CoroutinesDispatcherProvider(), onboarding, strings,
    )

    @After
    fun stop() = graph.stop()

    /**
     * Runs the request to completion and returns the current UI model. The !! fails the test if
     * nothing was posted.
     */
    private fun request(isCreditCard: Boolean) = runBlocking {
        // home delivery (DebitCardRequestViewModel.onClickTab(0)) offers the user's main address
        val address = (graph.cardsRepository.getCardProducts() as Result.Success).data
        // isCreditCard decides whether the view model requests a debit or a credit card plastic.
        viewModel.onRequestCard(address, isCreditCard).finishOnMainLooper()
        viewModel.uiModelLiveData.value!!
    }

    /**
     * Takes the last PLASTIC debit card in the list, so after a reissue it reads the newest one.
     */
    private suspend fun plastic() = (graph.cardsApi.fetchDebitCards() as Result.Success).data.last { it.type == DebitCardType.PLASTIC }

    /**
     * Writes the ARS balance in cents while holding the lock on the backend state. The balance
     * read at the end of the debit test takes the same lock.
     */
    private fun setArsBalance(cents: Long) = synchronized(graph.backend.state()) { graph.user.account("ARS").balance = cents }

    @Test
    fun aDebitCardIsSentToTheMainAddressAndAReissueNeedsTheFee() = runBlocking {
        // with a dollar account the user then picks the account for purchases abroad
        assertEquals(true, request(isCreditCard = false).showSuccess!!.peekContent().goToInternationalSelection)
        // The newly requested plastic is PENDING with plastic status REQUESTED.
        assertEquals(DebitCardStatus.PENDING to DebitCardPlasticStatus.REQUESTED, plastic().run { status to plasticStatus })
        // A second request while that plastic exists is refused with DebitCardExists.
        assertEquals(ServerErrorCode.DebitCardExists.value, request(isCreditCard = false).showErrors!!.peekContent().single().code)

        // Reporting the plastic LOST is what allows a new request to go ahead.
        CardReportRepository(graph.cardsApi, CoroutinesDispatcherProvider()).reportDebitCard(ReportDebitCardInput(plastic().id, "LOST"))
        // Sets the balance to 100_00 cents, which is too little for the reissue.
        setArsBalance(100_00L)
        // Too little balance shows the insufficient funds dialog text from resources, not a server
        // error.
        assertEquals(strings.getFormattedString(R.string.request_card_insufficient_funds_error), request(isCreditCard = false).showDialogError!!.peekContent())
        setArsBalance(10_000_00L)
        // With 10_000_00 cents, the reissue succeeds and again leads to the international account
        // selection.
        assertEquals(true, request(isCreditCard = false).showSuccess!!.peekContent().goToInternationalSelection)
        // The balance drops by the 1_500_00 cent fee, from 1_000_000 to 850_000 cents.
        assertEquals(10_000_00L - 1_500_00L, synchronized(graph.backend.state()) { graph.user.account("ARS").balance })
    }

    @Test
    fun aReportedCreditCardPlasticIsReplacedByANewOne() = runBlocking {
        // The user already holds a credit card plastic in the graph, so the first request is
        // refused with DebitCardExists.
        assertEquals(ServerErrorCode.DebitCardExists.value, request(isCreditCard = true).showErrors!!.peekContent().single().code)
        // The existing plastic's id is the ccp- prefix followed by the user id.
        val old = "ccp-" + graph.user.id
        graph.creditApi.reportCard(old, CreditCardType.PLASTIC)

        // After the old plastic is reported, the request succeeds and finishWithOk is set.
        assertEquals(true, request(isCreditCard = true).showSuccess!!.peekContent().finishWithOk)
        val plastics = (graph.getCreditCards.getCards().first() as Result.Success).data.filter { it.type == CreditCardType.PLASTIC }
        assertEquals(2, plastics.size)
        // Both plastics are now listed, with the reported one first.
        assertEquals(old, plastics.first().id)
    }
}
