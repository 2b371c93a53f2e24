/*
 * Loads a card's sensitive data for a bottom sheet and publishes each step to the view as a new UI
 * model through LiveData. init emits a loading model and fetches the sensitive data by card id. On
 * success, the argument kind decides where card details come from: the argument itself, or a
 * lookup among the user's cards. The action buttons are then built, stored, and emitted together
 * with the data and color. Any failure emits an error list. The stored buttons are the state later
 * used by clicks and by clearReportCardButton, so those do nothing until a load has succeeded.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardsUseCase
import com.zalrilio.android.cards.creditcard.coreui.model.ColorHex
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.GetCardSensitiveDataUsecase
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.GetCreditCardSensibleDataButtonsUseCase
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.ReportCardButton
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.SensibleDataButton
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.SensibleDataButtonUiModel
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.ButtonUiState
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveData
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveDataArgument
import com.zalrilio.android.cards.creditcard.creditcardnumber.ui.model.CreditCardNumbersUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class CreditCardSensibleDataViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCardSensitiveDataUsecase: GetCardSensitiveDataUsecase,
    private val getActionButtonsUseCase: GetCreditCardSensibleDataButtonsUseCase,
    private val getCreditCardsUseCase: GetCreditCardsUseCase,
    private val getStringUtil: GetStringUtil
) : ViewModel() {

    /**
     * Written only inside emitUiModel, which switches to the main dispatcher because
     * LiveData.value may only be set on the main thread.
     */
    private val mutableUiModel: MutableLiveData<CreditCardNumbersUiModel> = MutableLiveData()
    val uiModel: LiveData<CreditCardNumbersUiModel> get() = mutableUiModel

    /**
     * Empty until a load succeeds, and replaced whenever buttons are rebuilt.
     */
    private var sensibleDataButtons: List<SensibleDataButton> = emptyList()

    fun init(
        sensitiveDataArgument: SensitiveDataArgument
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is emitted before the fetch so the view can show progress. Calling init again
        // repeats the whole load and rebuilds the buttons.
        emitUiModel(creditCardLoading = NullModel())

        fetchCreditCardSensitiveInfo(sensitiveDataArgument)
    }

    fun onActionButtonClick(button: SensibleDataButtonUiModel) = viewModelScope.launch(dispatcherProvider.computation) {
        // Matches by equals between the stored buttons and the clicked UI model, so a button not
        // in the current list is ignored.
        val buttonRequestedAction = sensibleDataButtons.find { it == button }
        // Each state the action's flow produces becomes its own UI model carrying only the button
        // state. This coroutine stays suspended until that flow completes.
        buttonRequestedAction?.onAction()?.collect {
            emitUiModel(buttonState = it)
        }
    }

    fun clearReportCardButton() {
        // Runs synchronously on the caller's thread and clears only the first ReportCardButton
        // found.
        sensibleDataButtons.filterIsInstance<ReportCardButton>().firstOrNull()?.clear()
    }

    /**
     * Sends the data, color and current buttons in a single model. For a virtual card the color
     * passed in is dropped, so ColorHex receives null.
     */
    private suspend fun emitCardWithColor(
        sensitiveData: SensitiveData,
        creditCardColor: String,
        creditCardType: MinimumCreditCardInfo.CreditCardType
    ) = emitUiModel(
        creditCardNumber = sensitiveData,
        // Virtual cards are shown without a custom color
        creditCardColor = ColorHex(if (creditCardType.isVirtual()) null else creditCardColor),
        actionsButtons = sensibleDataButtons
    )

    /**
     * Each parameter left out stays null, so a model carries only the events of its own step,
     * wrapped by toEvent.
     */
    private suspend fun emitUiModel(
        creditCardNumber: SensitiveData? = null,
        creditCardLoading: NullModel? = null,
        errors: List<ServerError>? = null,
        actionsButtons: List<SensibleDataButtonUiModel>? = null,
        buttonState: ButtonUiState? = null,
        creditCardColor: ColorHex? = null
    ) = withContext(dispatcherProvider.main) {
        mutableUiModel.value = CreditCardNumbersUiModel(
            showSensitiveData = creditCardNumber?.toEvent(),
            showLoading = creditCardLoading?.toEvent(),
            showErrors = errors?.toEvent(),
            showButtons = actionsButtons?.toEvent(),
            button = buttonState?.toEvent(),
            creditCardColor = creditCardColor?.toEvent()
        )
    }

    private suspend fun fetchCreditCardSensitiveInfo(
        sensitiveDataArgument: SensitiveDataArgument
    ) {
        // Only a successful result goes on to build buttons. An error is shown as-is.
        when (val result = getCardSensitiveDataUsecase.getSensitiveData(sensitiveDataArgument.cardId)) {
            is Result.Error -> emitUiModel(errors = result.errors)

            is Result.Success -> handleSensitiveDataArgument(sensitiveDataArgument, result.data)
        }
    }

    private suspend fun handleSensitiveDataArgument(
        sensitiveDataArgument: SensitiveDataArgument,
        sensitiveData: SensitiveData
    ) = when (sensitiveDataArgument) {
        is SensitiveDataArgument.ShowSensitiveDataBottomSheet -> {
            // Buttons are assigned before emitting, so the shown buttons and later clicks refer to
            // the same list.
            sensibleDataButtons = getActionButtonsUseCase.buildButtons(
                sensitiveDataArgument.cardId,
                sensitiveDataArgument.creditCardType,
                sensitiveDataArgument.creditCardIsActive,
                sensitiveData
            )
            emitCardWithColor(
                sensitiveData,
                sensitiveDataArgument.creditCardColor,
                sensitiveDataArgument.creditCardType
            )
        }

        is SensitiveDataArgument.NotificationSensitiveDataBottomSheet ->
            fetchCurrentCreditCardInfo(sensitiveDataArgument.cardId, sensitiveData)

        else -> {}
    }

    private suspend fun fetchCurrentCreditCardInfo(
        cardId: String,
        sensitiveData: SensitiveData
    ) {
        // Only the first value of the cards flow is used. Later updates are ignored.
        getCreditCardsUseCase.getCards().first().let {
            when (it) {
                is Result.Error -> emitUiModel(errors = it.errors)

                is Result.Success -> {
                    // The card is matched by id. With no match, a localized not-found message is
                    // emitted as a single error.
                    val creditCard = it.data.firstOrNull { card -> card.id == cardId }
                    if (creditCard == null) {
                        emitUiModel(
                            errors = listOf(
                                ServerError(
                                    message = getStringUtil.getFormattedString(R.string.credit_card_not_found),
                                )
                            )
                        )
                    } else {
                        // Unlike the bottom-sheet path, the active flag here comes from the card's
                        // current status rather than from an argument.
                        sensibleDataButtons = getActionButtonsUseCase.buildButtons(
                            creditCard.id,
                            creditCard.type,
                            creditCard.status.isActive(),
                            sensitiveData
                        )
                        emitCardWithColor(
                            sensitiveData,
                            creditCard.cardDesign.colorHex,
                            creditCard.type
                        )
                    }
                }
            }
        }
    }
}
