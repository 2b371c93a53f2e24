/*
 * Models pay-less-each-month state as Loading or Success; Success defaults to row 0, null
 * simulations and actual loan, and empty tna and cft strings.
 */
package com.zalrilio.loan.refinance.paylesseachmonth

import com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinancePayLessEachMonthModelActual

sealed class PayLessEachMonthState {
    data class Success(
        val selectedRow: Int = 0,
        val simulations: List<LoanSimulationSelectableOptionModel>? = null,
        val actualLoan: LoanRefinancePayLessEachMonthModelActual? = null,
        val tna: String = "",
        val cft: String = ""
    ) : PayLessEachMonthState()

    object Loading : PayLessEachMonthState()
}
