/*
 * A contract for objects that record themselves on a tracker of type T.
 */
package com.zalrilio.android.common.analytics

import android.content.Context

interface Trackable<T : Tracker> {
    fun track(tracker: T, context: Context)
}
