/*
 * Runs a card-activation screen: init builds a title and subtitle for the card, and onLast4Entered
 * activates a credit or debit card with the entered last four digits. Both start coroutines on the
 * computation dispatcher in viewModelScope and report every state through emitUiModel. emitUiModel
 * switches to the main dispatcher and replaces the single LiveData value with a new
 * CardActivateUiModel. Fields a call does not pass take their defaults, so later models do not
 * keep an earlier title, error or success.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.analytics.CardsAnalyticsSender
import com.zalrilio.android.cards.analytics.CardsEvent
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery
import com.zalrilio.android.cards.creditcard.core.domain.ActivateCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.activatecard.domain.GetActivateCardTitleSubtitleUseCase
import com.zalrilio.android.cards.repositories.CardsRepository
import com.zalrilio.android.cards.ui.models.CardToActivate
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardActivateViewModel(
    private val repository: CardsRepository,
    private val activateCreditCardUseCase: ActivateCreditCardUseCase,
    private val analyticsSender: CardsAnalyticsSender,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val getActivateCardTitleSubtitleUseCase: GetActivateCardTitleSubtitleUseCase
) : ViewModel() {
    /**
     * The only state this class holds, and the only thing getUiModels exposes. Each emission
     * replaces the whole model instead of merging into it.
     */
    private val uiModels = MutableLiveData<CardActivateUiModel>()

    fun init(cardToActivate: CardToActivate): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            val titleSubtitle = getActivateCardTitleSubtitleUseCase.buildTitleSubtitle(cardToActivate)
            emitUiModel(title = titleSubtitle.title, subtitle = titleSubtitle.subtitle)
        }

    /**
     * Loading is shown first. The next model from either branch leaves showLoading at its false
     * default, which ends loading without a separate call.
     */
    fun onLast4Entered(last4: String, cardToActivate: CardToActivate) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showLoading = true)
            when (cardToActivate) {
                is CardToActivate.ActivateCreditCard -> activateCreditAndEmitUiModels(
                    last4,
                    cardToActivate.delivery
                )
                is CardToActivate.ActivateDebitCard -> activateDebitAndEmitUiModels(
                    last4,
                    cardToActivate.card
                )
            }
        }

    fun getUiModels(): LiveData<CardActivateUiModel> = uiModels

    private suspend fun activateCreditAndEmitUiModels(
        last4: String,
        creditCardDeliveryInfo: CreditCardDelivery
    ) {
        val creditCardActivation = activateCreditCardUseCase.activate(
            creditCardDeliveryInfo.cardId,
            last4
        )
        when (creditCardActivation) {
            is Result.Success -> {
                // A successful call whose data is false still counts as a failure. The screen then
                // gets a generic error built here instead of server errors.
                if (creditCardActivation.data) {
                    emitUiModel(showActivateSuccess = NullModel().toEvent())
                } else {
                    emitUiModel(showError = buildGenericErrors().toEvent())
                }
            }
            is Result.Error -> emitUiModel(
                showError = creditCardActivation.errors.toEvent()
            )
        }
    }

    private suspend fun activateDebitAndEmitUiModels(last4: String, card: DebitCard) {
        // The mutation event is sent before the repository call, and then an OK or Error event
        // follows. So each debit attempt sends two analytics events, while the credit path sends
        // none from this class.
        analyticsSender.send(CardsEvent.ActivateDebitCardPlasticMutation)
        when (val res = repository.activateDebitCard(card.id, last4)) {
            is Result.Success -> {
                analyticsSender.send(CardsEvent.ActivateCardOk)
                emitUiModel(showActivateSuccess = NullModel().toEvent())
            }
            is Result.Error -> {
                analyticsSender.send(CardsEvent.ActivateCardError)
                emitUiModel(showError = res.errors.toEvent())
            }
        }
    }

    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showActivateSuccess: Event<NullModel>? = null,
        title: String? = null,
        subtitle: String? = null
    ) {
        // LiveData.value may only be set on the main thread, so this switch is needed when callers
        // run on the computation dispatcher.
        withContext(dispatcherProvider.main) {
            CardActivateUiModel(
                showLoading,
                title.toEvent(),
                subtitle.toEvent(),
                showError,
                showActivateSuccess
            ).also { uiModels.value = it }
        }
    }

    /**
     * Builds one ServerError with the InvalidGeneric code and a message read from a string
     * resource through getStringUtil.
     */
    private fun buildGenericErrors() = listOf(
        ServerError(
            ServerErrorCode.InvalidGeneric.value,
            getStringUtil.getFormattedString(R.string.d0)
        )
    )

    /**
     * An immutable snapshot of the screen state. Its Event wrappers let the UI handle title, error
     * and success signals once.
     */
    data class CardActivateUiModel(
        val showLoading: Boolean = false,
        val showTitle: Event<String?>? = null,
        val showSubtitle: Event<String?>? = null,
        val showError: Event<List<ServerError>>? = null,
        val showActivateSuccess: Event<NullModel>? = null
    )
}
