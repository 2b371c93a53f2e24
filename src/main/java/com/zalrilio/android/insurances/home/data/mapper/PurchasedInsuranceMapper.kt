/*
 * Converts one PurchasedInsuranceDto into the PurchasedInsurance model. It keeps the id and title
 * and builds only an icon URL from imagesBaseUrl and the resolved insurance type.
 */
package com.zalrilio.android.insurances.home.data.mapper

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.insurances.home.data.dto.PurchasedInsuranceDto
import com.zalrilio.android.insurances.home.model.PurchasedInsurance
import com.zalrilio.android.insurances.util.ImageType
import com.zalrilio.android.insurances.util.buildInsuranceImageUrl

class PurchasedInsuranceMapper {

    fun mapToPurchasedInsurance(purchasedInsuranceDto: PurchasedInsuranceDto) =
        with(purchasedInsuranceDto) {
            // A null type becomes UNKNOWN, and that same value feeds both the icon URL and the
            // model's insuranceType.
            val insuranceTypeOrUnknown = insuranceType ?: InsuranceType.UNKNOWN
            // hasNewStatus is always false here because the DTO has no field to fill it from.
            PurchasedInsurance(
                id = id,
                title = title,
                iconUrl = buildInsuranceImageUrl(
                    baseUrl = imagesBaseUrl,
                    insuranceType = insuranceTypeOrUnknown,
                    imageType = ImageType.ICON
                ),
                hasNewStatus = false,
                insuranceType = insuranceTypeOrUnknown
            )
        }
}
