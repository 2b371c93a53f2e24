/*
 * Loan kinds sent as loanType. Gson writes each constant's name.
 */
package com.zalrilio.loan.creation.service.query

enum class LoanCreationType {
    ADVANCEMENT,
    REPACT,
    PAY_BY_INSTALLMENTS,
    PATEAR,
    REGULAR
}
