/*
 * Turns one pending debt into a utility card model, copying its amount and currency unchanged and
 * keeping the source debt as the card's data.
 */
package com.zalrilio.android.pagomiscuentas.home_component.domain.mapper

import com.zalrilio.android.core.util.extensions.formatDayMonthShort
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import com.zalrilio.android.pagomiscuentas.home_component.component.model.UtilityServiceModel
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt

class UtilitiesUserDebtMapper {
    suspend fun toUtilityServiceModel(
        input: UtilitiesUserDebt
    ): UtilityServiceModel {

        // Company and expiration date may be null here: with no company the title is empty and the
        // image URL is an empty string, and with no date the description is empty instead of a
        // short day-month text.
        return UtilityServiceModel(
            title = input.company?.companyName.orEmpty(),
            description = input.expirationDate?.formatDayMonthShort().orEmpty(),
            amount = input.amount,
            currency = input.currency,
            image = ImageResourceModel.RemoteImageModel(input.company?.cover ?: ""),
            data = input
        )
    }
}
