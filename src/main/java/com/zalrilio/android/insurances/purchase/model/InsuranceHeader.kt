/*
 * Holds the header texts and hero image URL, and backgroundEnabled defaults to true.
 */
package com.zalrilio.android.insurances.purchase.model

data class InsuranceHeader(
    val title: String,
    val subtitle: String,
    val heroUrl: String,
    val backgroundEnabled: Boolean = true
)
