/*
 * Fans each shortcut event out to every injected tracker in list order, handing each the
 * application context.
 */
package com.zalrilio.android.shortcuts_section.tracking

import android.content.Context

import com.zalrilio.android.common.analytics.Trackable

class ShortcutsSender(
    private val applicationContext: Context,
    private val trackers: List<ShortcutTracker>
) {
    fun dispatch(event: Trackable<ShortcutTracker>) {
        // An empty tracker list drops the event silently.
        trackers.forEach { tracker ->
            event.track(tracker, applicationContext)
        }
    }
}
