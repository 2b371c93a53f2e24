/*
 * Sends credit-card onboarding events to Firebase Analytics. Only the FTU and init-product
 * callbacks are implemented, so every other callback runs the interface's empty default and logs
 * nothing here. Event names pass through GoogleAnalyticsSanitizer before logging, and parameter
 * values are upper-cased with Locale.ROOT.
 */
package com.zalrilio.android.cards.creditcard.onboarding.analytics

import android.os.Bundle
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

@Suppress("LongParameterList")
class CreditCardOnboardingFirebaseAnalyticsTracker(
    private val analytics: FirebaseAnalytics,
) : CreditCardOnboardingTracker {
    /**
     * Both logged event names go through this helper, so they are sanitized the same way.
     */
    private fun String.sanitizeEventName(): String = GoogleAnalyticsSanitizer.sanitize(this)

    override fun onFtuShown() {
        // This event is logged with no parameters.
        this.analytics.logEvent("CreditCard: Init FTU".sanitizeEventName(), null)
    }

    @Suppress("LongParameterList")
    override fun onInitProduct(programName: String, colorCode: String?, dueDateDescription: String?, paymentOption: CreditCardPaymentOption) {
        // Locale.ROOT keeps the upper-casing the same on every device, whatever the device's
        // language setting.
        val parameterBundle: Bundle =
            GoogleAnalyticsParametersBuilder()
                .putString("programName", programName.uppercase(Locale.ROOT))
                .putString("paymentMode", paymentOption.name.uppercase(Locale.ROOT))
                .apply {
                    // Optional values are added only when present, so a missing color or due date
                    // leaves its key out of the bundle instead of sending null.
                    colorCode?.also { nnColorCode ->
                        this.putString("colorCode", nnColorCode.uppercase(Locale.ROOT))
                    }
                    dueDateDescription?.also { dueDate ->
                        this.putString("dueDate", dueDate.uppercase(locale = Locale.ROOT))
                    }
                }
                .build()
        analytics.logEvent("CreditCard: Init Product".sanitizeEventName(), parameterBundle)
    }

    companion object
}
