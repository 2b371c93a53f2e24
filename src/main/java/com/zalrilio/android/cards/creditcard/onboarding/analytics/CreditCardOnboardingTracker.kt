/*
 * Lists the callbacks an onboarding analytics backend can receive from
 * CreditCardOnboardingEvent.track. Most have empty default bodies, so an implementation overrides
 * only the events it wants to report. onFtuShown and onInitProduct have no default and must be
 * implemented.
 */
package com.zalrilio.android.cards.creditcard.onboarding.analytics

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignColorCodeType
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.common.analytics.Tracker

interface CreditCardOnboardingTracker : Tracker {
    fun onPlanChosen(programName: String) {
        // no-op
    }

    fun onPreWishlistFtuScreenShown() {
        // no-op
    }

    fun onWishlistRegistrationFormShown() {
        // no-op
    }

    fun onWishlistSuccessfulRegistration() {
        // no-op
    }

    /**
     * This has no default body, so every implementation must provide one.
     */
    fun onFtuShown()

    fun onPaymentModeChosen(paymentMode: CreditCardPaymentOption?) {
        // no-op
    }

    fun onPaymentCardShippingMode(shippingMode: ShippingMode?) {
        // no-op
    }

    fun onInitProductFail(
        errorCode: String?,
        errorDescription: String?,
    ) {
        // no-op
    }

    fun onDueDateChosen(dueDateDescription: String?) {
        // no-op
    }

    fun onColorChosen(colorCode: CreditCardDesignColorCodeType?) {
        // no-op
    }

    /**
     * This receives values already resolved by the InitProduct event. colorCode and
     * dueDateDescription are null when the plan lookup found no match.
     */
    @Suppress("LongParameterList")
    fun onInitProduct(
        programName: String,
        colorCode: String?,
        dueDateDescription: String?,
        paymentOption: CreditCardPaymentOption,
    )
}
