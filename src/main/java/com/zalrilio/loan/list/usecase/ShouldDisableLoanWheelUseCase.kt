/*
 * Disables the loan wheel for every credit info code except OK.
 */
package com.zalrilio.loan.list.usecase

import com.zalrilio.loan.list.model.LoanCreditInfoCode

class ShouldDisableLoanWheelUseCase {
    fun shouldDisable(code: LoanCreditInfoCode) =
        code != LoanCreditInfoCode.OK
}
