/*
 * Reports card outcomes through Firebase. Success and error outcomes become Crashlytics log lines,
 * card errors also record the exception, and debit card activation and report become Analytics
 * events with no parameters. Every other CardsTracker callback keeps its no-op default.
 */
package com.zalrilio.android.cards.analytics

import android.content.Context
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

class CardsFirebaseAnalyticsTracker : CardsTracker {
    companion object {}

    override fun onActivateCardOk(context: Context) {
        FirebaseCrashlytics.getInstance().log("ACTIVATE_CARD_OK")
    }

    override fun onActivateCardError(context: Context) {
        FirebaseCrashlytics.getInstance().log("ACTIVATE_CARD_ERROR")
    }

    override fun onCardsError(error: Throwable, cardsTypes: List<String>?) {
        // The list is printed with its toString, and a null list logs "Cards: null". Logging it
        // before recordException puts the card list among the Crashlytics log lines sent with the
        // recorded non-fatal.
        FirebaseCrashlytics.getInstance().log("Cards: $cardsTypes")
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    override fun onRequestCardError(context: Context) {
        FirebaseCrashlytics.getInstance().log("REQUEST_CARD_ERROR")
    }

    override fun onActivateDebitCardPlastic(context: Context) {
        // Passing null sends the event with no parameters.
        Firebase.analytics.logEvent("CARD_ACTIVATION", null)
    }

    override fun onReportDebitCard(context: Context) {
        Firebase.analytics.logEvent("CARD_REPORT", null)
    }

    override fun onRequestCardSucceed(context: Context) {
        FirebaseCrashlytics.getInstance().log("CARD_REQUESTED")
    }
}
