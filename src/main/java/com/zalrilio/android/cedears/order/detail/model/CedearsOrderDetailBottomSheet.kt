/*
 * Carries one order model to a detail bottom sheet, with a random UUID string as its default id.
 */
package com.zalrilio.android.cedears.order.detail.model

import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import java.util.UUID

data class CedearsOrderDetailBottomSheet(val id: String = UUID.randomUUID().toString(), val orderDetail: CedearsOrderModel)
