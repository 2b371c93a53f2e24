/*
 * Shortcut analytics events, each of which knows which ShortcutTracker call to make for its own
 * data.
 */
package com.zalrilio.android.shortcuts_section.tracking

import android.content.Context

import com.zalrilio.android.common.analytics.Trackable

sealed class ShortcutEvent : Trackable<ShortcutTracker> {
    data class TrackAction(
        val from: String,
        val product: String
    ) : ShortcutEvent() {
        /**
         * Forwards both fields by name; the context argument is not used here.
         */
        override fun track(tracker: ShortcutTracker, context: Context) =
            tracker.trackTappedProduct(from = from, product = product)
    }
}
