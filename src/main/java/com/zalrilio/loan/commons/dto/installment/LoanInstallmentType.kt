package com.zalrilio.loan.commons.dto.installment

/**
 * Enum representing different types of loan installments
 */
enum class LoanInstallmentType {
    /**
     * Constants are parceled by name, so renaming one makes valueOf throw on read.
     */
    CURRENT_LOAN,      // Installment for current active loan
    PREVIOUS_LOAN,     // Installment for previous/completed loan
    ONE_TIME          // One-time payment
}
