/*
 * Insurance states: not subscribed, covered, or not covered because a payment is missing.
 */
package com.zalrilio.android.depositwithdraw.domain.models

enum class InsuranceStatus {
    NOT_SUBSCRIBED,
    COVERED,
    NOT_COVERED_MISSING_PAYMENT
}
