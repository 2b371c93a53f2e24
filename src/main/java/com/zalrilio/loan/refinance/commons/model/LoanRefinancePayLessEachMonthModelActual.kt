/*
 * Holds an installment number and amount as display strings, with the icon tint defaulting to N0.
 */
package com.zalrilio.loan.refinance.commons.model

import com.zalrilio.android.coreui.R

data class LoanRefinancePayLessEachMonthModelActual(
    val iconTint:Int = R.color.N0 ,
    val installmentNumber: String,
    val installmentAmount: String
)
