/*
 * Converts one decoded AvailableInsuranceDto into the AvailableInsurance model. It renames the
 * summary and pricing fields and derives both the icon URL and the background URL from the single
 * imagesBaseUrl and the resolved insurance type.
 */
package com.zalrilio.android.insurances.home.data.mapper

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.insurances.home.data.dto.AvailableInsuranceDto
import com.zalrilio.android.insurances.home.model.AvailableInsurance
import com.zalrilio.android.insurances.util.ImageType
import com.zalrilio.android.insurances.util.buildInsuranceImageUrl

class AvailableInsuranceMapper {

    /**
     * Depends only on its argument and keeps no state, so one mapper instance can serve any number
     * of calls.
     */
    fun mapToAvailableInsurance(availableInsuranceDto: AvailableInsuranceDto) =
        with(availableInsuranceDto) {
            // The type is resolved once so that both image URLs and the model's insuranceType
            // agree: a DTO with a null type yields UNKNOWN in all three places.
            val insuranceTypeOrUnknown = insuranceType ?: InsuranceType.UNKNOWN
            // The icon and background URLs differ only in ImageType; both use the same base URL
            // and type.
            AvailableInsurance(
                id = id,
                title = titleSummary,
                description = descriptionSummary,
                iconUrl = buildInsuranceImageUrl(
                    baseUrl = imagesBaseUrl,
                    insuranceType = insuranceTypeOrUnknown,
                    imageType = ImageType.ICON
                ),
                backgroundUrl = buildInsuranceImageUrl(
                    baseUrl = imagesBaseUrl,
                    insuranceType = insuranceTypeOrUnknown,
                    imageType = ImageType.BACKGROUND
                ),
                fee = pricingDescription,
                insuranceType = insuranceTypeOrUnknown
            )
        }
}
