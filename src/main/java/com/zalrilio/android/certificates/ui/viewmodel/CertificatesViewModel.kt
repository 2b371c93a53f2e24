/*
 * Loads certificate HTML and builds share intents on the computation dispatcher, then publishes
 * the results to the UI through a LiveData of CertificateUiModel. Both public methods launch in
 * viewModelScope, call a use case, and pass their outcome to emitUiState. emitUiState switches to
 * the main dispatcher before it sets the value. Each emission replaces the whole model, so any
 * field that is not passed comes out null rather than keeping its earlier value.
 */
package com.zalrilio.android.certificates.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.certificates.domain.GetCertificateContentUseCase
import com.zalrilio.android.certificates.domain.GetShareIntentUseCase
import com.zalrilio.android.certificates.dto.CertificateType
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatLongDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CertificatesViewModel(
    private val context: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCertificateContentUseCase: GetCertificateContentUseCase,
    private val getShareIntentUseCase: GetShareIntentUseCase
) : ViewModel() {

    /**
     * This is written only through emitUiState on the main dispatcher, and it is exposed read-only
     * through state.
     */
    private val uiState = MutableLiveData<CertificateUiModel>()

    val state: LiveData<CertificateUiModel>
        get() = uiState

    private suspend fun emitUiState(
        showSign: Event<Boolean>? = null,
        htmlContent: Event<String>? = null,
        dateString: Event<String>? = null,
        shareIntent: Event<Intent>? = null,
        showError: Event<List<ServerError>>? = null
    ) = withContext(dispatcherProvider.main) {
        val newState = CertificateUiModel(
            showSign = showSign,
            htmlContent = htmlContent,
            dateString = dateString,
            shareIntent = shareIntent,
            showError = showError
        )

        // Setting value must happen on the main thread, which is why the assignment sits inside
        // withContext.
        uiState.value = newState
    }

    fun getInfo(certificateType: CertificateType, certificateId: String?): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            val certificate: Result<String> =
                getCertificateContentUseCase.getCertificate(certificateType, certificateId)
            when (certificate) {
                is Result.Success -> {
                    // The sign is shown only for CBU and CBU_COMPANY, so any other certificate
                    // type emits Event(false).
                    val isBruTrade = certificateType == CertificateType.CBU ||
                            certificateType == CertificateType.CBU_COMPANY
                    // The date comes from the bank calendar at the moment the content loads, and
                    // it is formatted as a long date using the context.
                    val dateString = ZalriLioCalendar.getBankCalendar().time.formatLongDate(context = context)
                    emitUiState(
                        showSign = Event(isBruTrade),
                        htmlContent = Event(certificate.data),
                        dateString = Event(dateString)
                    )
                }
                is Result.Error -> {
                    emitUiState(showError = Event(certificate.errors))
                }
            }

        }

    fun onShare(certificateType: CertificateType, certificateId: String?, bitmap: Bitmap): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            // A null certificateId becomes an empty string here, whereas getInfo passes it through
            // unchanged.
            val share = getShareIntentUseCase.createShareIntent(bitmap, certificateType, certificateId.orEmpty())
            // If no intent is produced, shareIntent is null, and this emission still clears the
            // content, date and sign fields.
            emitUiState(shareIntent = share?.let { Event(it) })
        }
}
