/*
 * Describes one refinance option row: icon, icon color, title and subtitle as Int values, the
 * refinance type, balances as display strings, and whether the row is enabled.
 */
package com.zalrilio.loan.refinance.commons.model

import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType

data class LoanRefinanceSectionModel(
    val icon: Int,
    val iconColor: Int,
    val title: Int,
    val subtitle: Int,
    val refinanceType: LoanRefinanceType,
    val loanInterestBalance: String,
    val loanBalance: String = "",
    val refinanceSimulateResponse: List<LoanSingleSimulation>? = null,
    val unpaidInstallments: Int? = null,
    val maxAmount: Long? = null,
    val isEnabled: Boolean,
    val errorMessage: LoanRefinanceErrorMessage?
)
