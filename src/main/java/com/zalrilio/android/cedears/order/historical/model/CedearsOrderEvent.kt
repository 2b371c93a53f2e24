/*
 * Events that either show an order detail bottom sheet with its content or hide it.
 */
package com.zalrilio.android.cedears.order.historical.model

import com.zalrilio.android.cedears.order.detail.model.CedearsOrderDetailBottomSheet

sealed interface CedearsOrderEvent {
    data class ShowOrderDetailBottomSheet(val orderDetailBottomSheet: CedearsOrderDetailBottomSheet) :
        CedearsOrderEvent

    /**
     * Carries no data, so one shared instance stands for every hide.
     */
    data object HideOrderDetailBottomSheet : CedearsOrderEvent
}
