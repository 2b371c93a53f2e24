/*
 * Gathers the data shown when buying one insurance product: texts, coverages, pricing,
 * requirements to accept, plan options and product information. Pricing, covered events and hiring
 * requirements are nullable, so a purchase may come without them.
 */
package com.zalrilio.android.insurances.purchase.model

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.insurances.status.model.InsuranceProductInformation

data class InsurancePurchase(
    val id: String,
    val header: InsuranceHeader,
    val descriptions: List<InsuranceDescription>,
    val coverages: List<InsuranceCoverage>,
    val pricing: InsurancePricing?,
    val insurancePurchaseRequirements: List<InsurancePurchaseRequirement>,
    val insuranceType: InsuranceType,
    val coverageAmountInformation: String,
    val coveragesGeneralDescription: String,
    val planOptions: List<InsurancePlan>,
    val insuranceFooter: InsuranceFooter,
    val insuranceProductInformation: InsuranceProductInformation,
    val coveredEvents: InsuranceCoveredEvents?,
    val hiringRequirements: InsuranceHiringRequirements?,
)
