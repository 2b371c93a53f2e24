package com.zalrilio.android.patear.ui.history.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.patear.domain.mapper.PatearHistoryDetailMapper
import com.zalrilio.android.patear.domain.model.history.PatearHistoryDetailModel
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeBoxItem
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeItem
import com.zalrilio.android.patear.domain.usecase.FetchHistoryUseCase
import com.zalrilio.android.patear.ui.history.home.model.PatearHistoryUiModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PatearHistoryViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val fetchHistoryUseCase: FetchHistoryUseCase,
    private val detailMapper: PatearHistoryDetailMapper
) : ViewModel() {

    /**
     * Mutable only inside this class; getUiModel exposes it as read-only LiveData.
     */
    private val uiModel = MutableLiveData<PatearHistoryUiModel>()

    private suspend fun postHistoryItems(historyItems: List<PatearHistoryHomeItem>) {
        // An empty list shows the empty state and leaves history null, rather than rendering an
        // empty list.
        if (historyItems.isEmpty()) updateUi(emptyState = NullModel()) else updateUi(history = historyItems)
    }

    /**
     * Updates upper layer with a UI data model when needed.
     * @param history: history details to display.
     * @param error: errors list to be shown as an error caused by an invalid server request.
     * @param loading: a model to enable a loading state.
     * @param detail: detail of a clicked item, delivered as a single event.
     * @param emptyState: show empty layout instead list.
     */
    private suspend fun updateUi(
        history: List<PatearHistoryHomeItem>? = null,
        error: List<ServerError>? = null,
        loading: NullModel? = null,
        detail: PatearHistoryDetailModel? = null,
        emptyState: NullModel? = null
    ) {
        // LiveData.value may only be set on the main thread, so this switches there; the fetch and
        // click coroutines run on the computation dispatcher.
        withContext(dispatcherProvider.main) {
            // Each call builds a fresh model, so any argument not passed becomes null. Posting one
            // state clears the others, and detail is always wrapped in an Event, even when null.
            uiModel.value = PatearHistoryUiModel(
                history = history,
                error = error,
                loading = loading,
                detail = Event(detail),
                emptyState = emptyState
            )
        }
    }

    /**
     * Fetches the history and posts it, or its errors, to the UI.
     */
    fun fetchHistory() = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is shown before the fetch. The next updateUi call clears it because loading then
        // defaults to null.
        updateUi(loading = NullModel())
        val result = fetchHistoryUseCase.fetchHistory()
        when (result) {
            is Result.Success -> postHistoryItems(result.data)
            is Result.Error -> updateUi(error = result.errors)
        }
    }

    /**
     * Gives the UI layer access to the history UI model as LiveData.
     */
    fun getUiModel(): LiveData<PatearHistoryUiModel> = uiModel

    /**
     * Called by the UI Layer when an user click in a item.
     * @param item, [PatearHistoryHomeBoxItem], the item to show in detail.
     */
    fun onItemClick(item: PatearHistoryHomeBoxItem) = viewModelScope.launch(dispatcherProvider.computation) {
        // with(detailMapper) brings the toDetailModel extension into scope for item.
        with(detailMapper) {
            val detail = item.toDetailModel()
            updateUi(detail = detail)
        }
    }
}
