/*
 * Holds a title and the plain-text list of hiring requirements.
 */
package com.zalrilio.android.insurances.purchase.model

data class InsuranceHiringRequirements(
    val items: List<String>,
    val title: String
)
