/*
 * Drives a screen that pauses or resumes a credit card, publishing each state change as a new
 * CardPauseUiModel on LiveData. init starts collecting the card stream, and each result stores the
 * list in cards and enables or disables the controls. onPauseCards then acts on that stored list:
 * a single card is paused or resumed through the matching use case, while several cards are sent
 * to the screen to choose from. Every emission builds a whole new model on the main dispatcher, so
 * any field a call does not set arrives as null.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardsUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.PauseCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.ResumeCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CardPauseUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PauseCreditCardViewmodel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pauseCreditCardUseCase: PauseCreditCardUseCase,
    private val resumeCreditCardUseCase: ResumeCreditCardUseCase,
    private val getStringUtil: GetStringUtil,
    private val getCreditCardsUseCase: GetCreditCardsUseCase
) : ViewModel() {

    /**
     * Written by the stream collector and read by onPauseCards on the io dispatcher; empty until
     * the first successful result.
     */
    private var cards = listOf<MinimumCreditCardInfo>()
    private val mutableUiModel = MutableLiveData<CardPauseUiModel>()
    val uiModel: LiveData<CardPauseUiModel> = mutableUiModel

    private suspend fun emitPauseAvailable() {
        emitUiModel(enableEverything = true, showButtonLoading = false)
    }

    /**
     * Every parameter defaults to null, so a call carries only what it names. For example,
     * emitUiModel(enableEverything = false) yields a model whose loading, errors and messages are
     * all null. The one-shot values are wrapped with toEvent.
     */
    private suspend fun emitUiModel(
        showButtonLoading: Boolean? = null,
        enableEverything: Boolean? = null,
        resumeButton: NullModel? = null,
        errors: List<ServerError>? = null,
        successMessage: String? = null,
        errorMessage: String? = null,
        cards: List<MinimumCreditCardInfo>? = null
    ) {
        // LiveData.value may only be set on the main thread, so callers on the io or computation
        // dispatchers hop over here.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = CardPauseUiModel(
                showButtonLoading,
                enableEverything,
                resumeButton,
                errors?.toEvent(),
                successMessage?.toEvent(),
                errorMessage?.toEvent(),
                cards?.toEvent()
            )
        }
    }

    private suspend fun getCardsAndObserve() {
        // Controls stay disabled until the first card result arrives.
        emitUiModel(enableEverything = false)
        val result = getCreditCardsUseCase.getCards()
        // collect keeps suspending while the stream emits, so the coroutine from init stays active
        // and handles every later card update.
        result.collect { cardResult ->
            handleResult(cardResult)
        }
    }

    private suspend fun handleResult(result: Result<*>) {
        when (result) {
            is Result.Error -> handleCardStreamError(result)
            is Result.Success -> {
                // Assumes a successful stream result carries a list of MinimumCreditCardInfo.
                handleCards(result.data as List<MinimumCreditCardInfo>)
            }
        }
    }

    private suspend fun handleCardStreamError(cardError: Result.Error) {
        // The errors and the disabled state go out as two separate models, and the second one
        // carries no errors.
        emitUiModel(errors = cardError.errors)
        emitUiModel(enableEverything = false)
    }

    private suspend fun handleCards(cardResult: List<MinimumCreditCardInfo>) {
        cards = cardResult
        // With no cards there is nothing to pause, so controls stay disabled and loading is
        // cleared.
        if (cardResult.isEmpty()) {
            emitUiModel(enableEverything = false, showButtonLoading = false)
        } else {
            emitPauseAvailable()
        }
    }

    // Active cards get paused, any other status gets resumed.
    private suspend fun pauseOrResumeCard(card: MinimumCreditCardInfo) {
        emitUiModel(showButtonLoading = true)
        val result: Result<*>
        val type: Int
        if (card.status != MinimumCreditCardInfo.CreditCardStatus.ACTIVE) {
            result = resumeCreditCardUseCase.resumeCreditCard(card.id)
            type = R.string.credit_card_resumed_message
        } else {
            result = pauseCreditCardUseCase.pauseCreditCard(card.id)
            type = R.string.credit_card_paused_message
        }
        // A Success with null data also returns here. On Error the helper has already emitted the
        // errors, so nothing below runs.
        val success = successOrNullAndShowErrors(result) ?: return
        // Controls are re-enabled first, and then the message goes out as its own model.
        emitPauseAvailable()
        if (success) {
            emitUiModel(successMessage = getStringUtil.getFormattedString(type))
        } else {
            emitUiModel(errorMessage = getStringUtil.getFormattedString(R.string.credit_card_pause_error_message))
        }
    }

    // Returns the success payload, or emits the errors and returns null.
    private suspend fun successOrNullAndShowErrors(result: Result<*>): Boolean? {
        return when (result) {
            is Result.Success -> result.data as Boolean?
            is Result.Error -> {
                emitUiModel(errors = result.errors)
                return null
            }
        }
    }

    fun init(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            getCardsAndObserve()
        }
    }

    fun onPauseCards(): Job {
        return viewModelScope.launch(dispatcherProvider.io) {
            when {
                // With one card it acts on that card directly. With three cards it emits the list
                // so the user can pick one.
                cards.size == 1 -> pauseOrResumeCard(cards.first())
                cards.size > 1 -> emitUiModel(cards = cards)
                else -> emitUiModel(enableEverything = false, showButtonLoading = false)
            }
        }
    }
}
