/*
 * Groups the optional insurance inputs; every field defaults to null, so a caller can pass any
 * subset.
 */
package com.zalrilio.android.core.models.insurances

data class InsurancesParams(
    val insuranceType: InsuranceType? = null,
    val certificateId: String? = null,
    val hasPurchasedInsurance: Boolean? = null,
    val insurancesAccessPoint: InsurancesAccessPoint? = null
)
