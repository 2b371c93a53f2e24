/*
 * Pairs an interest balance with a flag marking it insufficient.
 */
package com.zalrilio.loan.refinance.commons.model

data class InsufficientInterestBalanceModel(
    val interestBalance: Double,
    val haveInsufficientInterestBalance: Boolean,
)
