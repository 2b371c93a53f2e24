/*
 * Declares the MEP analytics calls that MepEvent subtypes make. An implementation must provide the
 * five abstract methods, while the others default to empty bodies and may be left alone.
 */
package com.zalrilio.android.dollar_mep.trackings

import com.zalrilio.android.common.analytics.Tracker
import com.zalrilio.android.dollar_mep.order.data.dto.MepOrderDto
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode

interface MepTracker:Tracker {

    /**
     * Default no-op: any tracker that doesn't override this, MepFirebaseTracker among them, drops
     * the event silently.
     */
    fun trackFailedConfirmOrder(orderId:String, success: Boolean){

    }
    fun trackBuyMepTapped(isFeatureEnabled: Boolean)

    fun trackRequirementsShown(){

    }
    fun trackFtuShown(){

    }

    fun trackShowHistoricTapped(){

    }
    fun trackSignup(success:Boolean, status: String, source: String)

    fun trackEnterAmountScreenEntered(type: MepOperationMode){

    }

    fun trackPreviewOrderCreated(previewOrder:PreviewOrderDto, enteredAmount: Long, type: MepOperationMode)

    fun trackConfirmOrder( confirmMepOrder: MepOrderDto, success:Boolean)

    fun trackSellMepTapped(isFeatureEnabled: Boolean)
}
