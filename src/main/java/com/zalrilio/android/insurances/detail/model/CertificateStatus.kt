/*
 * Lists the three states a certificate can be in.
 */
package com.zalrilio.android.insurances.detail.model

enum class CertificateStatus {
    PENDING, APPROVED, CANCELED
}
