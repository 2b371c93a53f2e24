/*
 * Implements SetTrackingId by passing the user id and the tracking id, in that order, to the
 * analytics sender's identify call.
 */
package com.zalrilio.android.login

import com.zalrilio.android.analytics.AppAnalyticsSender
import com.zalrilio.android.core.domain.login.SetTrackingId

class SetTrackingIdDefault(private val analyticsSender: AppAnalyticsSender) : SetTrackingId {
    override fun saveTrackingId(userId: String, trackingId: String) {
        analyticsSender.identify(
            userId,
            trackingId
        )
    }
}
