/*
 * Status values for a Loan; new loans default to CONFIRMED.
 */
package com.zalrilio.loan.commons.dto.loan

enum class LoanStatusType {
    PENDING,
    CONFIRMED
}
