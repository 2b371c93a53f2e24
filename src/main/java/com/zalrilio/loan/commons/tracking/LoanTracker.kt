/*
 * Declares the loan feature's analytics events as methods with empty default bodies, on top of the
 * shared Tracker. A concrete tracker overrides only the events its backend records. Any event it
 * leaves alone is a silent no-op, so callers can fire every event against any implementation
 * without checking which ones it supports.
 */
package com.zalrilio.loan.commons.tracking

import com.zalrilio.android.common.analytics.Tracker
import com.zalrilio.loan.creation.service.query.LoanCreationType

interface LoanTracker : Tracker {

    fun trackInstallmentifyTap(
        amount: Double
    ) {
    }

    fun trackResult(result: String) {
    }

    fun trackAmountResult(result: String, amount: Long) {
    }

    fun trackScreenView() {
    }

    fun trackFirstEntry() {
    }

    fun trackReviewComplete() {
    }

    fun trackErrorResult(result: String) {
    }

    /**
     * Nullable parameters such as installments, reviewType and loanType are passed through
     * unchanged, and each implementation decides how a missing value is rendered.
     */
    fun trackLoanRequest(
        amount: Double,
        installments: Int?,
        customDate: Boolean,
        startPaymentDate: String,
        reviewType: String?,
        refinanceType: String?,
        loanType: String?
    ) {
    }

    /**
     * The installment lists are typed List<*> so lists of any element type can be passed; the
     * implementations shown here only use their toString form.
     */
    fun trackLoanSimulation(
        result: String,
        regularLoanInstallments: List<*>?,
        advancementLoanInstallments: List<*>?,
        amount: Long
    ) {
    }

    fun trackLoanSimulationSummary(amount: Double, installments: Int, customDate: Boolean, startPaymentDate: String, reviewType: String?, refinanceType: String?, loanType: String?) {
    }

    fun trackResultEvent(result: String) {
    }

    fun trackLoanStatusCheck(status: String) {
    }

    fun trackLoanCancellation(
        loanType: LoanCreationType,
        amount: Long
    ) {
    }

    fun trackSimulateButtonTap(loanType: LoanCreationType?) {
    }

    fun trackFirstTimeUse() {
    }

    fun trackLoanPlanSelected() {
    }

    fun trackLoanTypeTag(loanTypeTag: String) {
    }

    fun trackTermsTap() {
    }

    fun trackHomeTap() {
    }

    fun trackLoanDetailsView() {
    }

    fun trackUnspecified() {
    }
}
