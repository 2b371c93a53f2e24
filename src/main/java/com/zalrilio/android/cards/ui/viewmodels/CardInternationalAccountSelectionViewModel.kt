/*
 * Loads the user's cards, keeps the ids of the first USD and ARS accounts found, and lets the
 * screen request the international card for either currency or the card order status. Each public
 * call launches on the computation dispatcher, queries the repository and publishes a new
 * CardInternationalUiModel on the main dispatcher. getAccounts must succeed before the set calls
 * or isUsdAccount, or the stored ids are still null.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.card.models.AccountCard
import com.zalrilio.android.card.models.CurrencyCard
import com.zalrilio.android.cards.analytics.CardsAnalyticsSender
import com.zalrilio.android.cards.analytics.CardsEvent
import com.zalrilio.android.cards.repositories.CardsRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardInternationalAccountSelectionViewModel(
    private val cardsRepository: CardsRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val analyticsSender: CardsAnalyticsSender
) : ViewModel() {

    private val uiModelLiveData = MutableLiveData<CardInternationalUiModel>()
    /**
     * Set only by a successful getAccounts; stays null when no card has that currency, and keeps
     * its old value when the request fails.
     */
    private var usdAccountId: String? = null
    private var arsAccountId: String? = null

    fun getUiModelLiveData(): LiveData<CardInternationalUiModel> = uiModelLiveData

    fun getAccounts() = viewModelScope.launch(dispatcherProvider.computation) {
        val result = cardsRepository.getCards()
        if (result is Result.Success) {
            // If several cards share a currency, only the first one's id is kept.
            usdAccountId = result.data.firstOrNull { it.getCurrency() == CurrencyCard.USD }?.id
            arsAccountId = result.data.firstOrNull { it.getCurrency() == CurrencyCard.ARS }?.id
            emitUiModel(showAccounts = Event(result.data))
        } else if (result is Result.Error) {
            emitUiModel(showError = Event(result.errors))
        }
    }

    fun getInternationalCardStatus() = viewModelScope.launch(dispatcherProvider.computation) {
        val result = cardsRepository.getCardOrders()
        if (result is Result.Success) {
            emitUiModel(showInternationalCardStatus = Event(result.data))
        } else if (result is Result.Error) {
            emitUiModel(showError = Event(result.errors))
        }
    }

    /**
     * Passes whatever usdAccountId holds at that moment, so it is null if the accounts have not
     * loaded yet.
     */
    fun setUsdInternationalCard() = viewModelScope.launch(dispatcherProvider.computation) {
        setInternationalCard("USD", usdAccountId)
    }

    fun setArsInternationalCard() = viewModelScope.launch(dispatcherProvider.computation) {
        setInternationalCard("ARS", arsAccountId)
    }

    /**
     * Returns false for every id until a USD account has been found, because null never equals a
     * String.
     */
    fun isUsdAccount(idAccount: String) = usdAccountId == idAccount

    private suspend fun setInternationalCard(account: String, accountId: String?) {
        // The tap is recorded before the request, so it is counted even when the lookup fails.
        analyticsSender.send(CardsEvent.UserTappedInternationalAccount(account))
        val result = cardsRepository.getCardsByAccount(accountId)
        // A result that is neither Success nor Error emits nothing.
        if (result is Result.Success) {
            emitUiModel(showInternationalCardResult = Event(result.data))
        } else if (result is Result.Error) {
            emitUiModel(showError = Event(result.errors))
        }
    }

    /**
     * Each call builds a whole new model with every other field null, so observers see only the
     * latest outcome. Switching to main is needed because LiveData.value may only be set on the
     * main thread.
     */
    private suspend fun emitUiModel(
        showError: Event<List<ServerError>>? = null,
        showAccounts: Event<List<AccountCard>>? = null,
        showInternationalCardStatus: Event<String>? = null,
        showInternationalCardResult: Event<NullModel>? = null
    ) {
        return withContext(dispatcherProvider.main) {
            uiModelLiveData.value = CardInternationalUiModel(
                showError,
                showAccounts,
                showInternationalCardStatus,
                showInternationalCardResult
            )
        }
    }

    data class CardInternationalUiModel(
        val showError: Event<List<ServerError>>? = null,
        val showAccounts: Event<List<AccountCard>>? = null,
        val showInternationalCardStatus: Event<String>? = null,
        val showInternationalCardResult: Event<NullModel>? = null
    )
}
