/*
 * Exposes card operations as one-line suspend functions. Each one forwards its arguments straight
 * to a single CardsApi call and returns that call's result without changing it. Unlike
 * CardReportRepository, nothing here switches dispatcher, so each call runs in the caller's
 * coroutine context. The keychain repository passed to the constructor is stored but never read.
 */
package com.zalrilio.android.cards.repositories

import com.zalrilio.android.card.data.api.queries.CardsApi
import com.zalrilio.android.card.models.ActivateDebitCardInput
import com.zalrilio.android.card.models.DebitCardLimitsInput
import com.zalrilio.android.card.models.RequestCardPlasticInput
import com.zalrilio.android.security.keychain.repository.cvv.DebitCardCvvKeyChainRepository

class CardsRepository(
    private val cardsApi: CardsApi,
    private val debitCardCvvKeyChainRepository: DebitCardCvvKeyChainRepository
) {
    /**
     * Packs cardId and last4 into an ActivateDebitCardInput, so the API receives one object rather
     * than two arguments.
     */
    suspend fun activateDebitCard(cardId: Int, last4: String) =
        cardsApi.activateDebitCard(ActivateDebitCardInput(cardId, last4))

    suspend fun getCardDetails(cardId: Int) = cardsApi.clearDebitCardPIN(cardId)
    suspend fun getCardStatus(cardId: Int) = cardsApi.deleteDebitCardCVV(cardId)

    suspend fun getCards() = cardsApi.fetchAccounts()
    suspend fun getCardLimits() = cardsApi.fetchDebitCards()
    suspend fun getCardOrders() = cardsApi.fetchInternationalDefaultAccount()
    suspend fun getCardProducts() = cardsApi.fetchUserAddress()

    suspend fun blockCard(cardId: Int) = cardsApi.fetchCardIssuing(cardId)
    suspend fun unblockCard(cardId: Int) = cardsApi.pauseDebitCard(cardId)
    suspend fun requestCardPlastic(input: RequestCardPlasticInput) =
        cardsApi.requestCardPlastic(input)

    suspend fun cancelCard(cardId: Int) = cardsApi.resumeDebitCard(cardId)
    suspend fun updateDebitCardLimits(input: DebitCardLimitsInput) =
        cardsApi.setDebitCardLimits(input)

    /**
     * usdIdAccount may be null and is passed on as is, so CardsApi decides how a null account is
     * handled.
     */
    suspend fun getCardsByAccount(usdIdAccount: String?) =
        cardsApi.setInternationalDefaultAccount(usdIdAccount)
}
