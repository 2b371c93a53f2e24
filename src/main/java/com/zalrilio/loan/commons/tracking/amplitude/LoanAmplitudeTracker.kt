/*
 * Sends loan events to Amplitude through the injected AmplitudeClient, with one logEvent call per
 * overridden method. Each event has a fixed readable name. Where there are inputs, a property
 * object is built with AmplitudePropertiesBuilder. Every value is turned into a string before
 * being put, so numbers and booleans arrive as text. Events not overridden here fall back to
 * LoanTracker's empty defaults and are not sent.
 */
package com.zalrilio.loan.commons.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.loan.commons.tracking.LoanTracker
import com.zalrilio.loan.creation.service.query.LoanCreationType

class LoanAmplitudeTracker constructor(private val amplitudeClient: AmplitudeClient) : LoanTracker {

    override fun trackInstallmentifyTap(amount: Double) {
        amplitudeClient.logEvent(
            "Loan: Tap Installmentify",
            AmplitudePropertiesBuilder().put("amount", amount.toString()).getJson()
        )
    }

    /**
     * Calling toString on a nullable value yields the text "null". A request with no installments
     * or review type is therefore logged with installments = "null" instead of leaving the
     * property out. An amount of 1500.0 is sent as "1500.0".
     */
    override fun trackLoanRequest(
        amount: Double,
        installments: Int?,
        customDate: Boolean,
        startPaymentDate: String,
        reviewType: String?,
        refinanceType: String?,
        loanType: String?
    ) {
        amplitudeClient.logEvent(
            "Loan: Request Loan",
            AmplitudePropertiesBuilder()
                .put("amount", amount.toString())
                .put("installments", installments.toString())
                .put("customdate", customDate.toString())
                .put("firstPaymentDate", startPaymentDate)
                .put("reviewType", reviewType.toString())
                .put("refinanceType", refinanceType.toString())
                .put("type", loanType.toString(), false)
                .getJson()
        )
    }

    /**
     * A null list becomes "null" and a list holding 3 and 6 becomes "[3, 6]". The installment
     * options are therefore stored as one string, not as an array.
     */
    override fun trackLoanSimulation(
        result: String,
        regularLoanInstallments: List<*>?,
        advancementLoanInstallments: List<*>?,
        amount: Long
    ) {
        amplitudeClient.logEvent(
            "Loan: Simulate Loan",
            AmplitudePropertiesBuilder()
                .put("result", result, false)
                .put("amount", amount.toString())
                .put("regularInstallments", regularLoanInstallments.toString())
                .put("advancementInstallments", advancementLoanInstallments.toString())
                .getJson()
        )
    }

    /**
     * Unlike the other type properties, a null loanType is mapped to an empty string through the
     * elvis operator, not to the text "null".
     */
    override fun trackSimulateButtonTap(loanType: LoanCreationType?) {
        amplitudeClient.logEvent(
            "Loan: Simulate Button Tap",
            AmplitudePropertiesBuilder()
                .put("type", loanType?.toString() ?: "", false)
                .getJson()
        )
    }

    /**
     * Puts the same keys, in the same form, as trackLoanRequest under a different event name,
     * which keeps the two events comparable.
     */
    override fun trackLoanSimulationSummary(
        amount: Double,
        installments: Int,
        customDate: Boolean,
        startPaymentDate: String,
        reviewType: String?,
        refinanceType: String?,
        loanType: String?
    ) {
        amplitudeClient.logEvent(
            "Loan: Simulate Loan Summary",
            AmplitudePropertiesBuilder()
                .put("amount", amount.toString())
                .put("installments", installments.toString())
                .put("customdate", customDate.toString())
                .put("firstPaymentDate", startPaymentDate)
                .put("reviewType", reviewType.toString())
                .put("refinanceType", refinanceType.toString())
                .put("type", loanType.toString(), false)
                .getJson()
        )
    }

    /**
     * Events without context are logged by name alone, with no property object.
     */
    override fun trackFirstTimeUse() {
        amplitudeClient.logEvent(
            "Loan: FTU"
        )
    }

    override fun trackTermsTap() {
        amplitudeClient.logEvent(
            "Loan: T&C Tap"
        )
    }

    override fun trackHomeTap() {
        amplitudeClient.logEvent(
            "Loan: Home"
        )
    }

    override fun trackLoanStatusCheck(status: String) {
        amplitudeClient.logEvent(
            "Loan: Check Loan Status",
            AmplitudePropertiesBuilder()
                .put("status", status, false)
                .getJson()
        )
    }

    override fun trackLoanCancellation(
        loanType: LoanCreationType,
        amount: Long
    ) {
        amplitudeClient.logEvent(
            "Loan: Cancel Requested Loan",
            AmplitudePropertiesBuilder()
                .put("amount", amount.toString())
                .put("type", loanType.toString(), false)
                .getJson()
        )
    }
}
