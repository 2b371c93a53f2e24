/*
 * Holds one coverage entry: an id, a description, an amount and its Currency.
 */
package com.zalrilio.android.insurances.purchase.model

data class InsuranceAttemptsInformation(
    val id: Int,
    val description: String,
    val amount: Long,
    val currency: Currency
)
