/*
 * Turns a nullable pricing DTO into an InsurancePricing holding the same amount and currency,
 * passing null through unchanged.
 */
package com.zalrilio.android.insurances.purchase.data.mapper

import com.zalrilio.android.insurances.purchase.data.dto.InsurancePricingDto
import com.zalrilio.android.insurances.purchase.model.InsurancePricing

class InsurancePricingMapper {

    fun toInsurancePricing(insurancePricingDto: InsurancePricingDto?): InsurancePricing? {
        return if (insurancePricingDto != null) {
            with(insurancePricingDto) {
                InsurancePricing(amount, currency)
            }
        } else {
            // A purchase without pricing therefore keeps pricing null.
            null
        }
    }
}
