/*
 * Turns one adhered service into a recharge card model, using the company name as the title, the
 * user's alias as the description and the company cover as a remote image, and keeps the source
 * object as the card's data.
 */
package com.zalrilio.android.pagomiscuentas.home_component.domain.mapper

import com.zalrilio.android.home_component.core.model.ImageResourceModel
import com.zalrilio.android.pagomiscuentas.home_component.component.model.RechargeServiceModel
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService

class UtilitiesAdheredServiceMapper {
    suspend fun toRechargeServiceModel(
        input: UtilitiesAdheredService
    ): RechargeServiceModel {
        // A null cover becomes an empty string, so a RemoteImageModel is always built even when
        // there is no image URL.
        return RechargeServiceModel(
            title = input.company.companyName,
            description = input.alias,
            image = ImageResourceModel.RemoteImageModel(input.company.cover ?: ""),
            data = input
        )
    }
}
