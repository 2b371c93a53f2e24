/*
 * Holds one plan option that pairs its pricing with its coverage, and starts out unselected.
 */
package com.zalrilio.android.insurances.purchase.model

data class InsurancePlan(
    val id: String,
    val planPricing: InsurancePlanPricing,
    val planCoverage: InsurancePlanCoverage,
    val isSelected: Boolean = false,
)
