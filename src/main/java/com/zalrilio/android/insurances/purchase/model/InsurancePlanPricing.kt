/*
 * Pairs a text description of a plan's price with its amount and currency.
 */
package com.zalrilio.android.insurances.purchase.model

data class InsurancePlanPricing(
    val description: String,
    val pricing: InsurancePricing,
)
