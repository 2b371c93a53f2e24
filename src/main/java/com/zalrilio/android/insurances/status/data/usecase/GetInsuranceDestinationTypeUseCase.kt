/*
 * Picks which insurance screen to open from the insurance type, a certificate id and whether the
 * insurance has been bought.
 */
package com.zalrilio.android.insurances.status.data.usecase

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.insurances.status.model.InsuranceDestinationType

class GetInsuranceDestinationTypeUseCase() {

    fun resolveDestination(
        insuranceType: InsuranceType?,
        certificateId: String?,
        hasPurchasedInsurance: Boolean,
    ): InsuranceDestinationType {
        // A null insuranceType makes the outer when yield null, and the elvis operator turns that
        // into InsuranceHomeDestination.
        return when {
            insuranceType != null -> {
                // The purchase check comes first, so (type, "c1", false) leads to
                // InsurancePurchaseDestination, while (type, "c1", true) leads to
                // PurchasedInsuranceDetailDestination("c1").
                when {
                    !hasPurchasedInsurance -> {
                        InsuranceDestinationType.InsurancePurchaseDestination(insuranceType)
                    }
                    certificateId != null -> {
                        InsuranceDestinationType.PurchasedInsuranceDetailDestination(certificateId)
                    }
                    else -> InsuranceDestinationType.InsuranceHomeDestination
                }
            }
            else -> null
        } ?: InsuranceDestinationType.InsuranceHomeDestination
    }
}
