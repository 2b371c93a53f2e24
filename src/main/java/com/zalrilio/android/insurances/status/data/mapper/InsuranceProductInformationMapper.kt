/*
 * Turns the product information DTO into the InsuranceProductInformation model by copying both
 * fields one to one.
 */
package com.zalrilio.android.insurances.status.data.mapper

import com.zalrilio.android.insurances.status.data.dto.InsuranceProductInformationDto
import com.zalrilio.android.insurances.status.model.InsuranceProductInformation

class InsuranceProductInformationMapper {

    /**
     * The mapper keeps no state and passes the values through unchanged, with no checks or
     * defaults.
     */
    fun map(insuranceProductInformationDto: InsuranceProductInformationDto): InsuranceProductInformation {
        return InsuranceProductInformation(
            faqId = insuranceProductInformationDto.faqId,
            ssnCertificateUrl = insuranceProductInformationDto.ssnCertificateUrl
        )
    }
}
