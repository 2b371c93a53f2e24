/*
 * Produces the mutable list of purchase requirements: a terms-and-conditions entry with id 0
 * carrying the terms PDF url and version, followed by a mobile-related entry with id 1 that is
 * handed to addIfNotNull together with a check on the insurance type.
 */
package com.zalrilio.android.insurances.purchase.data.mapper

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.purchase.data.dto.InsuranceTermsDto
import com.zalrilio.android.insurances.purchase.model.InsurancePurchaseRequirement

class InsurancePurchaseRequirementMapper {
    fun toPurchaseRequirements(termsDto: InsuranceTermsDto, insuranceType: InsuranceType) =
        mutableListOf<InsurancePurchaseRequirement>().apply {
            add(
                with(termsDto) {
                    InsurancePurchaseRequirement(
                        id = 0,
                        firstDescription = R.string.terms_and_conditions,
                        lastDescription = R.string.description_terms_and_conditions,
                        pdfUrl = url,
                        version = version
                    )
                }
            )

            // The check compares the enum constant's name with the string MOBILE_PHONE, so
            // renaming that constant changes the outcome without any compile error.
            addIfNotNull(
                insuranceType.name == "MOBILE_PHONE",
                InsurancePurchaseRequirement(
                    1,
                    R.string.description_mobile_insights,
                    com.zalrilio.android.core.R.string.add_mobile
                )
            )
        }
}
