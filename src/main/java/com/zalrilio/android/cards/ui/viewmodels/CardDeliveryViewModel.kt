/*
 * Lets a delivery screen open a carrier tracking page for the debit card it was given, or show an
 * error when that is not possible. setDebitCard must be called before onTrackingButtonClick,
 * because buildTrackingUrl reads the stored card and builds no URL for a null card. Both handlers
 * run on the computation dispatcher and log failures to core analytics. They push their results
 * through emitUiModel, which writes the LiveData on the main dispatcher.
 */
package com.zalrilio.android.cards.ui.viewmodels

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.card.models.DebitCardDistributor
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.ui.models.CardDeliveryUiModel
import com.zalrilio.android.cards.ui.models.ErrorModel
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardDeliveryViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val coreSender: CoreAnalyticsSender
) : ViewModel() {

    companion object {}

    private var debitCard: DebitCard? = null
    fun setDebitCard(currentDebitCard: DebitCard?) {
        debitCard = currentDebitCard
    }

    private val uiModelData: MutableLiveData<CardDeliveryUiModel> = MutableLiveData()

    val uiModel: LiveData<CardDeliveryUiModel>
        get() = uiModelData

    /**
     * Every emission wraps both arguments, so the field that was not passed still arrives as an
     * Event around null.
     */
    private suspend fun emitUiModel(
        url: String? = null,
        errorModel: ErrorModel? = null
    ) = withContext(dispatcherProvider.main) {
        uiModelData.value = CardDeliveryUiModel(
            Event(url),
            Event(errorModel)
        )
    }

    // Only Andreani deliveries with an appointment id have a tracking page.
    private fun buildTrackingUrl(): String? {
        // Both conditions must hold. Another distributor, a null appointment, or a null or empty
        // id all return null. An id of 123 makes the path end in /envio/123.
        if (debitCard?.distributor == DebitCardDistributor.ANDREANI && !debitCard?.appointment?.getId().isNullOrEmpty()) {
            return "https://seguimiento.andreani.com/envio/${debitCard?.appointment?.getId()}"
        }
        return null
    }

    fun onTrackingButtonClick() =
        viewModelScope.launch(dispatcherProvider.computation) {
            val trackingUrl = buildTrackingUrl()
            // Any value URLUtil rejects is logged together with the card for diagnosis, and the
            // tracking_url_error strings are shown instead of opening a page.
            if (URLUtil.isValidUrl(trackingUrl)) {
                emitUiModel(url = trackingUrl)
            } else {
                coreSender.track(
                    CoreEvent.ExceptionThrown(IllegalStateException("Adreani url is not valid:url=$trackingUrl - card=$debitCard"))
                )
                emitUiModel(
                    errorModel = ErrorModel(
                        title = getStringUtil.getFormattedString(R.string.tracking_url_error_title),
                        subtitle = getStringUtil.getFormattedString(R.string.tracking_url_error_subtitle)
                    )
                )
            }
        }

    /**
     * Reports an exception handed in by the caller and shows the tracking_error strings, which are
     * separate from the URL-validation error above.
     */
    fun onTrackingException(error: Exception) =
        viewModelScope.launch(dispatcherProvider.computation) {
            coreSender.track(CoreEvent.ExceptionThrown(error))
            emitUiModel(
                errorModel = ErrorModel(
                    title = getStringUtil.getFormattedString(R.string.tracking_error_title),
                    subtitle = getStringUtil.getFormattedString(R.string.tracking_error_subtitle)
                )
            )
        }
}
