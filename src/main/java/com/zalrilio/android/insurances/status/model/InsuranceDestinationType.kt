/*
 * Closed set of insurance screens to open: the insurance home, a purchase flow for one
 * InsuranceType, or a purchased certificate's details.
 */
package com.zalrilio.android.insurances.status.model

import com.zalrilio.android.core.models.insurances.InsuranceType

sealed class InsuranceDestinationType {
    object InsuranceHomeDestination : InsuranceDestinationType()

    data class InsurancePurchaseDestination(val insuranceType: InsuranceType) : InsuranceDestinationType()

    data class PurchasedInsuranceDetailDestination(val certificateId: String) : InsuranceDestinationType()
}
