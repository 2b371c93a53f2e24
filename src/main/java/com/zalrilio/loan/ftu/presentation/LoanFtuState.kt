/*
 * The screen is either loading or showing its loaded rows.
 */
package com.zalrilio.loan.ftu.presentation

import com.zalrilio.loan.ftu.domain.model.LoanFtuRow

sealed interface LoanFtuState {
    object Loading : LoanFtuState
    data class Success(val ftuRows: List<LoanFtuRow>) : LoanFtuState
}
