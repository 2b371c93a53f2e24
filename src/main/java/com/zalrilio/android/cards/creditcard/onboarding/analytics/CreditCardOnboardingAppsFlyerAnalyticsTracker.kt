/*
 * Sends a subset of onboarding events to AppsFlyer: only Init Product and Init FTU are overridden
 * here. Event names pass through GoogleAnalyticsSanitizer before logging, and each call uses the
 * stored context.
 */
package com.zalrilio.android.cards.creditcard.onboarding.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import java.util.Locale

class CreditCardOnboardingAppsFlyerAnalyticsTracker(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context
) : CreditCardOnboardingTracker {

    companion object {}

    private fun sanitizeEventName(eventName: String): String =
        GoogleAnalyticsSanitizer.sanitize(eventName)

    override fun onInitProduct(
        programName: String,
        colorCode: String?,
        dueDateDescription: String?,
        paymentOption: CreditCardPaymentOption,
    ) {
        // Uppercasing with Locale.ROOT keeps values independent of the device language; a
        // programName of "gold" is sent as "GOLD". colorCode and dueDate below are added unchanged
        // and only when non-null.
        val propertiesBuilder = mutableMapOf(
            "programName" to programName.uppercase(Locale.ROOT),
            "paymentMode" to paymentOption.name.uppercase(Locale.ROOT)
        )
        colorCode?.let { propertiesBuilder["colorCode"] = it }
        dueDateDescription?.let { propertiesBuilder["dueDate"] = it }
        appsFlyerLib.logEvent(
            context,
            sanitizeEventName("CreditCard: Init Product"),
            propertiesBuilder.toMap()
        )
    }

    override fun onFtuShown() {
        // No event values are attached, so null is passed as the map.
        appsFlyerLib.logEvent(context, sanitizeEventName("CreditCard: Init FTU"), null)
    }
}
