/*
 * Sends credit card onboarding events to Amplitude. Each overridden tracker method builds a fresh
 * AmplitudePropertiesBuilder, adds only the arguments that are non-null, and logs one event under
 * a fixed name with the builder's JSON. The methods share no state beyond the client, so they can
 * be called in any order. Methods that take no arguments log the bare event name with no
 * properties.
 */
package com.zalrilio.android.cards.creditcard.onboarding.analytics

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignColorCodeType
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class CreditCardOnboardingAmplitudeAnalyticsTracker(
    private val amplitudeClient: AmplitudeClient
) : CreditCardOnboardingTracker {

    companion object {}

    /**
     * A null shipping mode still logs the event, just without addressType; otherwise the value's
     * name is sent.
     */
    override fun onPaymentCardShippingMode(shippingMode: ShippingMode?) {
        val propertiesBuilder = AmplitudePropertiesBuilder()
        shippingMode?.let { propertiesBuilder.put("addressType", it.name, false) }
        amplitudeClient.logEvent("CreditCard: Card Shipping", propertiesBuilder.getJson())
    }

    override fun onPlanChosen(programName: String) {
        val propertiesBuilder = AmplitudePropertiesBuilder()
        propertiesBuilder.put("programName", programName, false)
        amplitudeClient.logEvent("CreditCard: OB Plan Choose", propertiesBuilder.getJson())
    }

    override fun onPreWishlistFtuScreenShown() {
        amplitudeClient.logEvent("CreditCard: Wishlist Init FTU")
    }

    /**
     * Both error fields are optional and independent: with errorCode "E1" and a null description,
     * only errorCode is sent. Unlike most puts in this class, these use the two-argument form.
     */
    override fun onInitProductFail(errorCode: String?, errorDescription: String?) {
        val propertiesBuilder = AmplitudePropertiesBuilder()
        errorCode?.let { propertiesBuilder.put("errorCode", it) }
        errorDescription?.let { propertiesBuilder.put("errorDescription", it) }
        amplitudeClient.logEvent("CreditCard: Init Product Fail", propertiesBuilder.getJson())
    }

    override fun onDueDateChosen(dueDateDescription: String?) {
        val propertiesBuilder = AmplitudePropertiesBuilder()
        dueDateDescription?.let { propertiesBuilder.put("dueDate", it, false) }
        amplitudeClient.logEvent("CreditCard: OB Due Date Choose", propertiesBuilder.getJson())
    }

    /**
     * The color arrives as a type and is sent as its name, whereas onInitProduct receives
     * colorCode already as a string.
     */
    override fun onColorChosen(colorCode: CreditCardDesignColorCodeType?) {
        val propertiesBuilder = AmplitudePropertiesBuilder()
        colorCode?.let { propertiesBuilder.put("colorCode", it.name, false) }
        amplitudeClient.logEvent("CreditCard: OB Color Choose", propertiesBuilder.getJson())
    }

    override fun onInitProduct(
        programName: String,
        colorCode: String?,
        dueDateDescription: String?,
        paymentOption: CreditCardPaymentOption,
    ) {
        // programName and paymentMode are always present in the Init Product properties; colorCode
        // and dueDate appear only when non-null.
        val propertiesBuilder = AmplitudePropertiesBuilder()
        propertiesBuilder.put("programName", programName, false)
        colorCode?.let { propertiesBuilder.put("colorCode", it, false) }
        // dueDate goes through the two-argument put, while the other keys in this event pass
        // false.
        dueDateDescription?.let { propertiesBuilder.put("dueDate", it) }
        propertiesBuilder.put("paymentMode", paymentOption.name, false)
        amplitudeClient.logEvent("CreditCard: Init Product", propertiesBuilder.getJson())
    }

    override fun onWishlistRegistrationFormShown() {
        amplitudeClient.logEvent("CreditCard: Wishlist Form")
    }

    override fun onPaymentModeChosen(paymentMode: CreditCardPaymentOption?) {
        val propertiesBuilder = AmplitudePropertiesBuilder()
        paymentMode?.let { propertiesBuilder.put("paymentMode", it.name, false) }
        amplitudeClient.logEvent("CreditCard: OB Payment Mode Choose", propertiesBuilder.getJson())
    }

    override fun onFtuShown() {
        amplitudeClient.logEvent("CreditCard: Init FTU")
    }

    override fun onWishlistSuccessfulRegistration() {
        amplitudeClient.logEvent("CreditCard: Wishlist Registration")
    }
}
