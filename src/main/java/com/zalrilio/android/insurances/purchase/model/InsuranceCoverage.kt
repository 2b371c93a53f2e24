/*
 * Groups a titled list of InsuranceAttemptsInformation entries for display.
 */
package com.zalrilio.android.insurances.purchase.model

data class InsuranceCoverage(
    val title: String,
    val attemptsInformation: List<InsuranceAttemptsInformation>
)
