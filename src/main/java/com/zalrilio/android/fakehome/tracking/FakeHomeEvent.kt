/*
 * Fixed set of fake-home analytics events. Each subtype's track calls exactly one FakeHomeTracker
 * method with its string payload and ignores the context. FakeHomeSender calls track once per
 * registered tracker, so a single event reaches every tracker.
 */
package com.zalrilio.android.fakehome.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class FakeHomeEvent : Trackable<FakeHomeTracker> {

    object ShowFakeHome : FakeHomeEvent() {
        override fun track(
            tracker: FakeHomeTracker,
            context: Context
        ) {
            tracker.trackShown()
        }
    }

    data class TrackAction(val product: String) : FakeHomeEvent() {
        override fun track(tracker: FakeHomeTracker, context: Context) {
            tracker.trackProductTap(product)
        }
    }

    data class SignUp(val source: String): FakeHomeEvent() {
        override fun track(tracker: FakeHomeTracker, context: Context) {
            tracker.trackSignUp(source)
        }
    }

    data class LoginButton(val source: String): FakeHomeEvent() {
        override fun track(tracker: FakeHomeTracker, context: Context) {
            tracker.trackPreregisterLogin(source)
        }
    }
}
