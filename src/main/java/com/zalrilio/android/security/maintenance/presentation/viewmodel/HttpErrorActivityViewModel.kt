/*
 * Decides what a back press does on the HTTP error screen. onBackPressed asks IsUserPairedUseCase
 * on the computation dispatcher, then updateUi switches to the main dispatcher and publishes one
 * HttpErrorUiModel through uiState. In each published model exactly one of the two events wraps a
 * NullModel and the other wraps null.
 */
package com.zalrilio.android.security.maintenance.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HttpErrorActivityViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isUserPairedUseCase: IsUserPairedUseCase
) : ViewModel() {

    private val uiStateLiveData = MutableLiveData<HttpErrorUiModel>()
    val uiState: LiveData<HttpErrorUiModel> = uiStateLiveData

    /**
     * Paired users get showPin and unpaired users get doBackPress; the coroutine runs in
     * viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun onBackPressed() = viewModelScope.launch(dispatcherProvider.computation) {
        when (isUserPairedUseCase.isUserPaired()) {
            true -> updateUi(showPin = NullModel())
            false -> updateUi(doBackPress = NullModel())
        }
    }

    private suspend fun updateUi(showPin: NullModel? = null, doBackPress: NullModel? = null) {
        // LiveData.value may only be set on the main thread, hence the switch away from the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiStateLiveData.value = HttpErrorUiModel(
                showPin = Event(showPin),
                doBackPress = Event(doBackPress)
            )
        }
    }

    data class HttpErrorUiModel(
        val showPin: Event<NullModel?>,
        val doBackPress: Event<NullModel?>
    )
}
