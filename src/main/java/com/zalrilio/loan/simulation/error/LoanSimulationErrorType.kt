/*
 * Pairs each loan simulation failure kind with the fixed error model the screen renders from; each
 * constant builds its model once, when the enum class is loaded.
 */
package com.zalrilio.loan.simulation.error

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.loan.R
import com.zalrilio.loan.simulation.model.LoanSimulationErrorModel

enum class LoanSimulationErrorType(val errorModel: LoanSimulationErrorModel) {
    UNEXPECTED(LoanSimulationErrorModel(showUnexpectedError = R.string.loan_unexpected_error_description)),
    MAXED_OUT(LoanSimulationErrorModel(showMaxedOutError = NullModel())),
    /**
     * INVALID_AMOUNT and OTHER both set only showSnackBarError = true, so their models carry the
     * same fields.
     */
    INVALID_AMOUNT(LoanSimulationErrorModel(showSnackBarError = true)),
    BLOCKED_BY_CENSUS(LoanSimulationErrorModel(showCensusError = NullModel())),
    OTHER(LoanSimulationErrorModel(showSnackBarError = true))
}
