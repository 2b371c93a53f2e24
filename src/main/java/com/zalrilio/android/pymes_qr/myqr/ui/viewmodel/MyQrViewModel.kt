/*
 * Shows the business QR commission and exports the QR view as a PDF. Each public call launches
 * work in viewModelScope on a background dispatcher. Every outcome goes through updateUi, which
 * switches to the main dispatcher and publishes a new BusinessQrUiModel to the LiveData returned
 * by getUiState. Each published model carries only the fields passed in that one update.
 */
package com.zalrilio.android.pymes_qr.myqr.ui.viewmodel

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_qr.R
import com.zalrilio.android.pymes_qr.domain.usecase.GetBusinessQrCommissionUseCase
import com.zalrilio.android.pymes_qr.domain.usecase.SaveViewAsPdfFileUSeCase
import com.zalrilio.android.pymes_qr.domain.usecase.SetNewQrPymesUseCase
import com.zalrilio.android.pymes_qr.myqr.model.BusinessQrUiModel
import com.zalrilio.android.pymes_qr.tracking.PymesQrEvent
import com.zalrilio.android.pymes_qr.tracking.PymesQrSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyQrViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getBusinessQrCommissionUseCase: GetBusinessQrCommissionUseCase,
    private val saveBitmapAsPdfFileUSeCase: SaveViewAsPdfFileUSeCase,
    private val getStringUtil: GetStringUtil,
    private val setNewQrPymesUseCase: SetNewQrPymesUseCase,
    private val tracker: PymesQrSender
) : ViewModel() {

    /**
     * Holds only the latest model. Each updateUi call builds a new one, so a later post replaces
     * earlier fields rather than merging with them.
     */
    private val uiLiveData: MutableLiveData<BusinessQrUiModel> = MutableLiveData()

    // Wraps a non-null value in a one-shot Event, null stays null
    private val <T : Any> T?.toEvent: Event<T>? get() = this?.let { Event(it) }

    /**
     * Starts a separate coroutine on the io dispatcher and returns its Job without joining it, so
     * the caller carries on before hideNewQrTag finishes.
     */
    private suspend fun setNewQrPymesSuspend() = viewModelScope.launch(dispatcherProvider.io) {
        setNewQrPymesUseCase.hideNewQrTag()
    }

    /**
     * Every parameter left out becomes null in the model. For example, updateUi(showLoading =
     * true) publishes Event(true) for loading, an Event wrapping null errors, and null for the
     * commission, printQr and printQrError fields.
     */
    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showErrors: List<ServerError>? = null,
        qrCommission: String? = null,
        printQr: Uri? = null,
        printQrError: String? = null
    ) = withContext(dispatcherProvider.main) {
        uiLiveData.value = BusinessQrUiModel(
            showLoading.toEvent,
            // errors are always wrapped, even when there are none
            Event(showErrors),
            qrCommission.toEvent,
            printQr.toEvent,
            printQrError.toEvent
        )
    }

    fun getUiState(): LiveData<BusinessQrUiModel> = uiLiveData

    /**
     * Shows loading and tracks the open before fetching. Both outcomes post showLoading = false,
     * so loading does not stay on once a result arrives.
     */
    fun loadCommission() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        tracker.dispatch(event = PymesQrEvent.TrackQrOpened)
        when (val result = getBusinessQrCommissionUseCase.getBusinessQrCommission()) {
            is Result.Success -> {
                // The new-QR tag is hidden only on success, and that runs alongside the commission
                // update below. The commission value is converted with toString and inserted into
                // the my_qr_commission string.
                setNewQrPymesSuspend()
                updateUi(
                    showLoading = false,
                    qrCommission = getStringUtil.getStringWithVarArgs(
                        R.string.my_qr_commission,
                        result.data.commissions.value.toString()
                    )
                )
            }
            is Result.Error -> updateUi(showLoading = false, showErrors = result.errors)
        }
    }

    /**
     * Writes the given view to a PDF named CodigoQR.pdf. A null uri counts as failure: it
     * publishes the print_qr_error string and skips the print tracking.
     */
    fun printQr(view: View) = viewModelScope.launch(dispatcherProvider.io) {
        val uri = saveBitmapAsPdfFileUSeCase.saveViewAsPdf(fileName = "CodigoQR.pdf", view = view)
        if (uri != null) {
            tracker.dispatch(event = PymesQrEvent.TrackQrPrinted)
            updateUi(printQr = uri)
        } else {
            updateUi(printQrError = getStringUtil.getStringWithOptionalParam(stringResource = R.string.print_qr_error))
        }
    }

    companion object {}
}
