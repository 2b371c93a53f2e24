/*
 * Loads transaction GIFs and exposes progress as a stream of whole GifUiModel snapshots. getGifs
 * runs the repository call on the computation dispatcher and switches to the main dispatcher for
 * every state write. Observers therefore see a loading state first, then either a success or an
 * error state.
 */
package com.zalrilio.android.transfers.gif.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transfers.gif.domain.repository.GifRepository
import com.zalrilio.android.transfers.gif.model.TransactionGif
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GifViewModel(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val repository: GifRepository,
    private val coreAnalyticsSender: CoreAnalyticsSender,
    private val aplicationContext: Context
) : ViewModel() {
    /**
     * Only this class writes the state; observers get the read-only LiveData view below.
     */
    private val _uiState = MutableLiveData<GifUiModel>()

    val uiState: LiveData<GifUiModel>
        get() = _uiState

    /**
     * Returns the launched Job so callers can cancel or join it; each call starts a separate load.
     */
    fun getGifs(): Job = viewModelScope.launch(dispatcher.computation) {
        withContext(dispatcher.main) {
            // LiveData.setValue must run on the main thread, hence the switch before posting.
            postUiModel(showLoading = true)
        }
        when (val result = repository.fetchGifs()) {
            is Result.Success -> {
                withContext(dispatcher.main) {
                    // Because postUiModel defaults the fields not passed, this also sets
                    // showLoading back to false.
                    postUiModel(showSuccess = Event(result.data))
                }
            }
            is Result.Error -> {
                withContext(dispatcher.main) {
                    // The analytics event is tracked before the error state is posted.
                    coreAnalyticsSender.track(CoreEvent.SimpleEvent("GIF_LIST_ERROR"))
                    postUiModel(showError = Event(result.errors))
                }
            }
        }
    }

    private fun postUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showSuccess: Event<List<TransactionGif>>? = null
    ) {
        // Replaces the whole state rather than merging, so a success post leaves showError null.
        this._uiState.value = GifUiModel(
            showLoading = showLoading,
            showError = showError,
            showSuccess = showSuccess
        )
    }
}
