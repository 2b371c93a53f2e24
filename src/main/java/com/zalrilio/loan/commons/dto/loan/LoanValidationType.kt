/*
 * Validation states for a Loan, which defaults to UNKNOWN when unset.
 */
package com.zalrilio.loan.commons.dto.loan

enum class LoanValidationType {
    TO_CREDIT,
    TO_VALIDATE,
    TO_REVIEW,
    UNKNOWN
}
