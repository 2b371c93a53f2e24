/*
 * Holds a faqId and the ssnCertificateUrl string for an insurance product.
 */
package com.zalrilio.android.insurances.status.model

data class InsuranceProductInformation(
    val faqId: String,
    val ssnCertificateUrl: String
)
