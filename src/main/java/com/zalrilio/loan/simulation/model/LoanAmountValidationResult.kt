/*
 * Validation outcome, with an optional error message identifier and argument.
 */
package com.zalrilio.loan.simulation.model

data class LoanAmountValidationResult(
    val isValid: Boolean,
    val errorMessage: Int? = null,
    val errorMessageArg: Any? = null,
)
