/*
 * Gives each order status the color entry of the same name.
 */
package com.zalrilio.android.cedears.order.historical.domain.usecase

import com.zalrilio.android.cedears.order.historical.model.CedearsOrderStatusColorModel
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderStatusType

class GetCedearsOrderStatusColorUseCase {
    fun mapStatusToColor(status: CedearsOrderStatusType) =
        when (status) {
            CedearsOrderStatusType.SUCCESS -> CedearsOrderStatusColorModel.SUCCESS
            CedearsOrderStatusType.IN_PROGRESS -> CedearsOrderStatusColorModel.IN_PROGRESS
            CedearsOrderStatusType.ERROR -> CedearsOrderStatusColorModel.ERROR
        }
}
