/*
 * Holds one installment's display values as strings. The icon tint defaults to the core UI N0
 * color, and card background and border color stay null unless given.
 */
package com.zalrilio.loan.refinance.commons.model

import com.zalrilio.android.coreui.R

data class LoanRefinanceInstallmentDetailModel(
    val iconTint:Int = R.color.N0 ,
    val installmentNumber: String,
    val installmentAmount: String,
    val cardBackground: Int? = null,
    val borderColor: Int? = null,
    val finalAmount: String,
    )
