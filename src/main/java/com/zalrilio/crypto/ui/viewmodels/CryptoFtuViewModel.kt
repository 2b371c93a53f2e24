/*
 * Decides whether the user goes to the crypto home screen or the first-time flow, and publishes
 * that choice as a LiveData UI model. checkIfUserHasCryptoAccount runs on the computation
 * dispatcher. It first emits a loading model, then asks the account use case and emits an Event
 * for the matching screen. Each emission switches to the main dispatcher before it sets the value.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.domain.usecases.UserHasCryptoAccountUseCase
import com.zalrilio.crypto.tracking.CryptoEvent
import com.zalrilio.crypto.tracking.CryptoSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CryptoFtuViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val userHasCryptoAccountUseCase: UserHasCryptoAccountUseCase,
    private val cryptoSender: CryptoSender
) : ViewModel() {

    private val mutableUiModel = MutableLiveData<CryptoFtuUiModel>()
    val uiModel: LiveData<CryptoFtuUiModel> = mutableUiModel

    /**
     * Builds a whole new model on each call, so any argument left out takes its default; emitting
     * a screen event therefore also turns loading off.
     */
    private suspend fun emitUiModel(
        showCryptoHome: Event<NullModel>? = null,
        showFtu: Event<NullModel>? = null,
        showLoading: Boolean = false,
        showErrors: Event<List<ServerError>>? = null
    ) {
        // Callers run on the computation dispatcher, but LiveData.value must be set on the main
        // thread, hence the switch.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value =
                CryptoFtuUiModel(
                    showCryptoHome = showCryptoHome,
                    showFtu = showFtu,
                    showLoading = showLoading,
                    showErrors = showErrors
                )
        }
    }

    private suspend fun emitLoadingState() {
        emitUiModel(showLoading = true)
    }

    // Shows the crypto home when the user already has an account, otherwise the first-time flow.
    fun checkIfUserHasCryptoAccount(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        emitLoadingState()
        if (userHasCryptoAccountUseCase.hasCryptoAccount()) {
            emitUiModel(showCryptoHome = Event(NullModel()))
        } else {
            // Tracking is sent only on the first-time path, before its event is emitted.
            cryptoSender.send(CryptoEvent.TrackFtuShow)
            emitUiModel(showFtu = Event(NullModel()))
        }
    }
}
