/*
 * Runs one card request for a given id off the main thread and reports its progress to the screen
 * through a single LiveData of one-shot events. clearDebitCardPin drives the flow, and emitUiModel
 * is the only writer of the stored model, switching to the main dispatcher for each write. One
 * call yields three values in order: showLoading, hideLoading, then either pinCleared or
 * showError.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

class CardCleanPinViewModel(
    private val cardsRepository: CardsRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val analyticsSender: CardsAnalyticsSender
) : ViewModel() {

    private val uiModelData: MutableLiveData<CardHomeUiModel> = MutableLiveData()

    val uiModel: LiveData<CardHomeUiModel>
        get() = uiModelData

    /**
     * Runs on the computation dispatcher. Loading is hidden before the result is examined, so both
     * outcomes leave the loading state closed. On success the analytics event is sent before
     * pinCleared is emitted.
     */
    fun clearDebitCardPin(cardId: Int) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showLoading = NullModel())
        val cleanPinMutationResult = cardsRepository.getCardDetails(cardId)
        emitUiModel(hideLoading = NullModel())
        when (cleanPinMutationResult) {
            is Result.Success -> {
                analyticsSender.send(CardsEvent.ClearDebitCardPinMutation)
                emitUiModel(pinCleared = NullModel())
            }
            is Result.Error -> emitUiModel(showError = cleanPinMutationResult.errors)
        }
    }

    /**
     * Each emitted value sets exactly one field and leaves the rest null, so an observer reacts to
     * whichever field is non-null.
     */
    data class CardHomeUiModel(
        val pinCleared: Event<NullModel>? = null,
        val showError: Event<List<ServerError>>? = null,
        val showLoading: Event<NullModel>? = null,
        val hideLoading: Event<NullModel>? = null
    )

    /**
     * LiveData.value may only be set on the main thread, so this switches away from the
     * computation dispatcher before writing.
     */
    private suspend fun emitUiModel(
        pinCleared: NullModel? = null,
        showError: List<ServerError>? = null,
        showLoading: NullModel? = null,
        hideLoading: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        uiModelData.value = CardHomeUiModel(pinCleared?.toEvent(), showError?.toEvent(), showLoading?.toEvent(), hideLoading?.toEvent())
    }

    private fun <T : Any> T.toEvent(): Event<T> = Event(this)
}
