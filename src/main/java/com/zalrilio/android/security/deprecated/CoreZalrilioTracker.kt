/*
 * A single-method contract for notifying trackers, with behaviour left to implementations.
 */
package com.zalrilio.android.security.deprecated

interface CoreZalrilioTracker {
    fun notifyTrackers()
}
