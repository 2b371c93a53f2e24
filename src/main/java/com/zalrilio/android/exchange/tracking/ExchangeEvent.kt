/*
 * Defines the exchange analytics events as a closed set of subtypes. Each subtype's track forwards
 * to the matching ExchangeTracker method with its payload and leaves the Context unused.
 * ExchangeSender hands one event to every registered tracker. Adding an event means adding a
 * subtype here and a default method on ExchangeTracker.
 */
package com.zalrilio.android.exchange.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class ExchangeEvent : Trackable<ExchangeTracker> {
    /**
     * Events without a payload are objects, so each is one shared instance; the data classes below
     * carry values through to the tracker.
     */
    object TrackErrorUSDBuy : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackErrorUSDBuy()
        }
    }

    object TrackSuccessUSDSell : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackSuccessUSDSell()
        }
    }

    object TrackEmptyBuyUSDClicked : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackEmptyBuyUSDClicked()
        }
    }

    object TrackExchangeRatesRequestError : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackExchangeRatesRequestError()
        }
    }

    /**
     * Exception compares by identity, so two of these events are equal only when they wrap the
     * same exception instance; that exception reaches the tracker unchanged.
     */
    data class TrackError(val exception: Exception) : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackError(exception)
        }
    }

    object TrackSuccessUSDBuy : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackSuccessUSDBuy()
        }
    }

    /**
     * This is the only event with a numeric amount; action is passed through exactly as given.
     */
    data class TrackUserTappedCurrencyExchange(val action: String, val amount: Double) : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackUserTappedCurrencyExchange(action, amount)
        }
    }

    object TrackSellUSDClicked : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackSellUSDClicked()
        }
    }

    object TrackBuyUSDClicked : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackBuyUSDClicked()
        }
    }

    object TrackExchangeRatesRequestSuccess : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackExchangeRatesRequestSuccess()
        }
    }

    /**
     * Amounts in the ARS-to-USD events stay strings, the type the tracker methods take, so no
     * number formatting happens here.
     */
    data class TrackExchangeArsToUSDSimulation(val amount: String) : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackExchangeArsToUSDSimulation(amount)
        }
    }

    data class TrackExchangeArsToUSD(val amount: String) : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackExchangeArsToUSD(amount)
        }
    }

    object TrackErrorUSDSell : ExchangeEvent() {
        override fun track(tracker: ExchangeTracker, context: Context) {
            tracker.trackErrorUSDSell()
        }
    }
}
