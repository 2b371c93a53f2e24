package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.core.model.CardId
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardWithAuthExclusion
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.GetAllCreditCardAuthorizationExclusionsStreamUseCase
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.mapper.CreditCardInfoToUiModelMapper
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.ChipWithIconModel
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CreditCardWithAuthStatusChipModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.CalendarProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the credit card authorization exclusions screen,
 * responsible for loading the list of credit cards along with their exclusion
 * states, exposing them as UI models and events.
 */
class CreditCardAuthExclusionViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val calendarProvider: CalendarProvider,
    private val getAllCreditCardAuthorizationExclusionsStreamUseCase: GetAllCreditCardAuthorizationExclusionsStreamUseCase,
    private val creditCardInfoToUiModelMapper: CreditCardInfoToUiModelMapper,
) : ViewModel() {

    // Internal list of domain exclusions fetched from the use case
    private var exclusions: List<CreditCardWithAuthExclusion>? = null

    // Events channel for one-off UI events, such as navigation and errors
    private val eventChannel = Channel<CreditCardAuthExclusionEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector. Events sent while nothing is
     * collecting wait in the buffer.
     */
    val events: Flow<CreditCardAuthExclusionEvent> = eventChannel.receiveAsFlow()

    // Mutable state for the screen (loading, success, error)
    private val mutableState: MutableStateFlow<CreditCardAuthExclusionState> =
        MutableStateFlow(CreditCardAuthExclusionState.Loading)
    val state: StateFlow<CreditCardAuthExclusionState> = mutableState.asStateFlow()

    /**
     * Starts collecting the exclusions stream from the use case, mapping domain models to UI models
     * and updating the screen state accordingly.
     */
    fun loadExclusions(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // Each call starts another collector that writes the same state, and cancelling the
        // returned Job stops only that one. Every emission replaces the whole list.
        getAllCreditCardAuthorizationExclusionsStreamUseCase.streamExclusions().collect { result ->
            handleResult(result)
        }
    }

    /**
     * Handles clicks on a card item in the list by finding the corresponding domain model
     * and emitting a navigation event with the selected exclusion.
     */
    fun onCardClicked(cardId: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // Clicks before the first success, or for an id no longer in the list, send nothing. With
        // duplicate ids, the first match is used.
        exclusions?.find { it.card.cardId == cardId }?.let { exclusion ->
            eventChannel.trySend(CreditCardAuthExclusionEvent.NavigateToCardDetail(exclusion))
        }
    }

    /**
     * Processes the result emitted by the use case, updating domain data,
     * mapping to UI models, and notifying the screen state or error event.
     */
    private fun handleResult(result: Result<List<CreditCardWithAuthExclusion>>) {
        when (result) {
            is Result.Success -> {
                // This is stored before the state is published, so a card shown on screen can
                // always be found by onCardClicked.
                exclusions = result.data

                // Each status is worked out against the calendar when the result arrives. It does
                // not change until the stream emits again.
                val uiModels = result.data.map { exclusion ->
                    CreditCardWithAuthStatusChipModel(
                        cardId = CardId(exclusion.card.cardId),
                        card = creditCardInfoToUiModelMapper.toUiModel(exclusion.card),
                        authStatusChipModel = ChipWithIconModel.toChipModel(
                            exclusion.exclusion.getAuthStatus(calendarProvider)
                        ),
                    )
                }
                // An empty list still counts as Success, with no items.
                mutableState.value = CreditCardAuthExclusionState.Success(uiModels)
            }

            is Result.Error -> {
                // The exclusions from the last success are kept, so onCardClicked can still find
                // those cards.
                mutableState.value = CreditCardAuthExclusionState.Error
                // If the buffer is full, trySend drops this event instead of suspending.
                eventChannel.trySend(CreditCardAuthExclusionEvent.Error(result.errors))
            }
        }
    }
}
