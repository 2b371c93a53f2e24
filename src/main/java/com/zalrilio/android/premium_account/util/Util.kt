/*
 * Wraps a non-null value in an Event; a null receiver gives null.
 */
package com.zalrilio.android.premium_account.util

import com.zalrilio.android.core.util.event.Event

fun <T> T?.toEvent(): Event<T>? {
    return this?.let {
        Event(it)
    }
}
