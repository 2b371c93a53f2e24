/*
 * Reports each feature callback to Amplitude as a named event prefixed "CEDEARS: ". Callbacks
 * without data log the name alone. The others build properties with AmplitudePropertiesBuilder and
 * pass its JSON along with the event. The two order-level callbacks share buildProperties, so
 * previewing and confirming an order report the same order fields, and confirmOrder adds only the
 * success flag on top. Every property value is sent as a string: numbers and booleans go through
 * toString and enum types through name.
 */
package com.zalrilio.android.cedears.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.cedears.tracking.CedearsTracker
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class CedearsAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : CedearsTracker {

    /**
     * Maps the nine order fields of CedearsTrackingParams, so a field added here changes both the
     * preview and the confirm events. It returns the builder rather than JSON so callers can
     * append more keys before serializing.
     */
    private fun buildProperties(cedearsTrackingParams: CedearsTrackingParams): AmplitudePropertiesBuilder {
        return AmplitudePropertiesBuilder()
            .put("enteredAmount", cedearsTrackingParams.enteredAmount.toString(), false)
            .put("nominalsEnteredCount", cedearsTrackingParams.nominalsEnteredCount.toString(), false)
            .put("estimatedAmountToBeDebited", cedearsTrackingParams.estimatedAmountToBeDebited.toString(), false)
            .put("estimatedAmountToBeCredited", cedearsTrackingParams.estimatedAmountToBeCredited.toString(), false)
            .put("estimatedDebitCurrency", cedearsTrackingParams.estimatedDebitCurrency, false)
            .put("ticker", cedearsTrackingParams.ticker, false)
            .put("type", cedearsTrackingParams.type.name, false)
            .put("quantity", cedearsTrackingParams.quantity.toString(), false)
            .put("orderId", cedearsTrackingParams.orderId, false)
    }

    override fun featureEntered() {
        amplitudeClient.logEvent("CEDEARS: Feature Entered")
    }

    override fun confirmOrder(cedearsTrackingParams: CedearsTrackingParams, success: Boolean) {
        // For example, success = false adds "success" with the value "false" next to the nine
        // order fields.
        val properties = buildProperties(cedearsTrackingParams)
            .put("success", success.toString(), false)

        amplitudeClient.logEvent("CEDEARS: Confirm Order", properties.getJson())
    }

    override fun ftuShown() {
        amplitudeClient.logEvent("CEDEARS: FTU Shown")
    }

    override fun tappedCategory(title: String) {
        val properties = AmplitudePropertiesBuilder()
            .put("title", title, false)

        amplitudeClient.logEvent("CEDEARS: Tapped Category", properties.getJson())
    }

    override fun showHistoricTapped() {
        amplitudeClient.logEvent("CEDEARS: Show Historic Tapped")
    }


    override fun stockDetailScreenEntered(ticker: String) {
        val properties = AmplitudePropertiesBuilder()
            .put("ticker", ticker, false)

        amplitudeClient.logEvent("CEDEARS: Stock Detail Screen Entered", properties.getJson())
    }

    /**
     * type.name sends the enum constant's name, the same form buildProperties uses for the "type"
     * key in order events.
     */
    override fun enterAmountScreenEntered(ticker: String, type: CedearsOperationType) {
        val properties = AmplitudePropertiesBuilder()
            .put("ticker", ticker, false)
            .put("type", type.name, false)
        amplitudeClient.logEvent("CEDEARS: Enter Amount Screen Entered", properties.getJson())
    }

    override fun previewOrderCreated(cedearsTrackingParams: CedearsTrackingParams) {
        val properties = buildProperties(cedearsTrackingParams)
        amplitudeClient.logEvent("CEDEARS: Preview Order Created", properties.getJson())
    }

    override fun tappedInvest() {
        amplitudeClient.logEvent("CEDEARS: Tapped Invest")
    }
}
