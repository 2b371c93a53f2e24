/*
 * Declares the feature's analytics callbacks that CedearsEvent subtypes invoke. Methods with empty
 * bodies are optional: an implementation may leave them out, and then those events record nothing
 * for it. The remaining methods must be implemented.
 */
package com.zalrilio.android.cedears.tracking

import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.common.analytics.Tracker

interface CedearsTracker : Tracker {
    fun featureEntered()
    fun confirmOrder(cedearsTrackingParams: CedearsTrackingParams, success: Boolean)
    fun ftuShown() {/* optional */
    }

    fun tappedCategory(title: String)
    fun showHistoricTapped() {/* optional */
    }

    fun stockDetailScreenEntered(ticker: String) {/* optional */
    }

    fun enterAmountScreenEntered(ticker: String, type: CedearsOperationType) {/* optional */
    }

    fun previewOrderCreated(cedearsTrackingParams: CedearsTrackingParams)
    fun tappedInvest()
}
