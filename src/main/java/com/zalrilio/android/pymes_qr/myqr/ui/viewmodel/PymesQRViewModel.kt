/*
 * Loads the business QR and tells the screen whether to show the QR image URL or a first-time-use
 * state. loadQr runs on the computation dispatcher. updateUi switches to the main dispatcher and
 * publishes a new QrUiModel to the LiveData from getUiState, leaving null every field that was not
 * passed.
 */
package com.zalrilio.android.pymes_qr.myqr.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_qr.domain.dto.PymesQrDTO
import com.zalrilio.android.pymes_qr.domain.usecase.GetBusinessQrUseCase
import com.zalrilio.android.pymes_qr.myqr.model.QrUiModel
import com.zalrilio.android.pymes_qr.tracking.PymesQrEvent
import com.zalrilio.android.pymes_qr.tracking.PymesQrSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesQRViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getBusinessQrUseCase: GetBusinessQrUseCase,
    private val tracker: PymesQrSender
) : ViewModel() {
    private val uiLiveData: MutableLiveData<QrUiModel> = MutableLiveData()

    // Wraps a non-null value in a one-shot Event, null stays null
    private val <T : Any> T?.toEvent: Event<T>? get() = this?.let { Event(it) }

    /**
     * Builds a whole new QrUiModel on each call, so observers see only the fields of the current
     * step. The loading step, for example, carries Event(true) and a null qrUrl.
     */
    private suspend fun updateUi(
        showLoading: Boolean? = null,
        serverErrors: List<ServerError>? = null,
        showFtu: NullModel? = null,
        qrUrl: String? = null
    ) = withContext(dispatcherProvider.main) {
        uiLiveData.value = QrUiModel(
            showLoading = showLoading.toEvent,
            // errors are always wrapped, even when there are none
            serverErrors = Event(serverErrors),
            showFtu = showFtu.toEvent,
            qrUrl = qrUrl.toEvent
        )
    }

    fun getUiState(): LiveData<QrUiModel> = uiLiveData

    /**
     * The start is tracked only after a successful fetch, never on error.
     */
    fun loadQr() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        when (val response: Result<PymesQrDTO> = getBusinessQrUseCase.getBusinessQr()) {
            is Result.Success -> {
                tracker.dispatch(event = PymesQrEvent.TrackQrStart)
                // The qr object may be absent. A null qr, a null url and an empty url all lead to
                // the first-time-use state, shown through a new NullModel instead of an image.
                val qrUrl = response.data.qr?.url
                if (!qrUrl.isNullOrEmpty()) updateUi(showLoading = false, qrUrl = qrUrl)
                else updateUi(showLoading = false, showFtu = NullModel())
            }
            is Result.Error -> updateUi(showLoading = false, serverErrors = response.errors)
        }
    }
}
