/*
 * Declares storing a tracking id for a given user id.
 */
package com.zalrilio.android.core.domain.login

interface SetTrackingId {
    fun saveTrackingId(userId: String, trackingId: String)
}
