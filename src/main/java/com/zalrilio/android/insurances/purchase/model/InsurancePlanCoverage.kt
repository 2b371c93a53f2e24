/*
 * Describes what a plan covers, with an amount in a given currency.
 */
package com.zalrilio.android.insurances.purchase.model

data class InsurancePlanCoverage(
    val description: String,
    val amount: Long,
    val currency: Currency,
)
