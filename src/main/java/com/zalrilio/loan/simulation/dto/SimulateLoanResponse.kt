/*
 * Pairs optional advancement simulations with required regular ones, parcelled through @Parcelize.
 * It exposes the regular set's start day and the date of its first installment.
 */
package com.zalrilio.loan.simulation.dto

import android.os.Parcelable
import com.zalrilio.android.core.util.parseDate
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class SimulateLoanResponse constructor(
    @SerializedName("advancementSimulations")
    val advancementSimulations: LoanSimulationsResponse? = null,
    @SerializedName("regularLoanSimulations")
    val regularLoanSimulations: LoanSimulationsResponse,
) : Parcelable {

    /**
     * This is a getter, so it is worked out again on every read rather than stored.
     */
    val regularSimulationDate: Date?
        get() = extractFirstDate(regularLoanSimulations)

    val regularStartDay: Int
        get() = regularLoanSimulations.startDay

    /**
     * Parses the first simulation's firstInstallmentDate; an empty list gives null without
     * parsing.
     */
    private fun extractFirstDate(loanSimulationsResponse: LoanSimulationsResponse): Date? {
        val simulations = loanSimulationsResponse.simulations
        return if (!simulations.isNullOrEmpty()) {
            simulations[0].firstInstallmentDate.parseDate(true)
        } else null
    }

    companion object {
        public val tag: String = SimulateLoanResponse::class.java.simpleName
    }
}
