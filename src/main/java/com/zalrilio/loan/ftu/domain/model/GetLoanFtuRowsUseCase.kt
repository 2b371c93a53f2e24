/*
 * Supplies fixed content for the loan first-time screen: two rows of drawable, string and color
 * resource IDs.
 */
package com.zalrilio.loan.ftu.domain.model

import com.zalrilio.android.coreui.R as coreUiR
import com.zalrilio.loan.R

class GetLoanFtuRowsUseCase {

    /**
     * Builds a new list on every call with no I/O; row one takes its color from the core UI
     * resources.
     */
    fun getRows(): List<LoanFtuRow> = listOf(
        LoanFtuRow(
            iconId = R.drawable.ic_bird_icom,
            titleId = R.string.loan_ftu_row1_title,
            subtitleId = R.string.loan_ftu_row1_description,
            colorId = coreUiR.color.ftu_row1_color
        ),
        LoanFtuRow(
            iconId = R.drawable.ic_usd_icon,
            titleId = R.string.loan_ftu_row2_title,
            subtitleId = R.string.loan_ftu_row2_description,
            colorId = R.color.loan_ftu_row2_color
        )
    )
}
