/*
 * Holds an error message Int, an optional attribute that is the only mutable field, and an enabled
 * flag that defaults to false.
 */
package com.zalrilio.loan.refinance.commons.model

data class LoanRefinanceErrorMessage(
    val errorMessage: Int,
    var attribute: String? = null,
    val isEnabled: Boolean = false
)
