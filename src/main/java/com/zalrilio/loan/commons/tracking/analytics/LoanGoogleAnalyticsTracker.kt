/*
 * Sends the loan events to Firebase Analytics. It reaches the default instance through
 * Firebase.analytics on each call, so the class holds no state and takes no constructor arguments.
 * Every readable event name goes through GoogleAnalyticsSanitizer.sanitize before logging, and
 * parameters are collected with GoogleAnalyticsParametersBuilder. Only the installment-tap,
 * request, simulation, summary, status and cancellation events are overridden; the rest stay as
 * LoanTracker's no-op defaults.
 */
package com.zalrilio.loan.commons.tracking.analytics

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.loan.commons.tracking.LoanTracker
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class LoanGoogleAnalyticsTracker constructor() : LoanTracker {

    override fun trackInstallmentifyTap(amount: Double) {
        // Firebase event names accept only letters, digits and underscores, while this name
        // contains a colon and spaces, so it is passed through sanitize before being logged.
        Firebase.analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Loan: Tap Installmentify"),
            GoogleAnalyticsParametersBuilder().putString("amount", amount.toString()).build()
        )
    }

    override fun trackLoanRequest(
        amount: Double,
        installments: Int?,
        customDate: Boolean,
        startPaymentDate: String,
        reviewType: String?,
        refinanceType: String?,
        loanType: String?
    ) {
        // Here amount goes in as a double rather than text, so 1500.0 stays numeric. The nullable
        // fields still use toString and are sent as "null" when missing. That includes type, which
        // has no empty-string fallback.
        Firebase.analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Loan: Request Loan"),
            GoogleAnalyticsParametersBuilder()
                .putDouble("amount", amount)
                .putString("installments", installments.toString())
                .putString("customdate", customDate.toString())
                .putString("firstPaymentDate", startPaymentDate)
                .putString("reviewType", reviewType.toString())
                .putString("refinanceType", refinanceType.toString())
                .putString("type", loanType.toString())
                .build()
        )
    }

    override fun trackLoanSimulation(
        result: String,
        regularLoanInstallments: List<*>?,
        advancementLoanInstallments: List<*>?,
        amount: Long
    ) {
        // The installment lists are flattened to their toString text, so an absent list is sent as
        // "null".
        Firebase.analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Loan: Simulate Loan"),
            GoogleAnalyticsParametersBuilder()
                .putString("result", result)
                .putString("regularInstallments", regularLoanInstallments.toString())
                .putString("advancementInstallments", advancementLoanInstallments.toString())
                .build()
        )
    }

    override fun trackLoanSimulationSummary(
        amount: Double,
        installments: Int,
        customDate: Boolean,
        startPaymentDate: String,
        reviewType: String?,
        refinanceType: String?,
        loanType: String?
    ) {
        // Matches trackLoanRequest key for key, with amount again put as a double.
        Firebase.analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Loan: Simulate Loan Summary"),
            GoogleAnalyticsParametersBuilder()
                .putDouble("amount", amount)
                .putString("installments", installments.toString())
                .putString("customdate", customDate.toString())
                .putString("firstPaymentDate", startPaymentDate)
                .putString("reviewType", reviewType.toString())
                .putString("refinanceType", refinanceType.toString())
                .putString("type", loanType.toString())
                .build()
        )
    }

    override fun trackLoanStatusCheck(status: String) {
        Firebase.analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Loan: Check Loan Status"),
            GoogleAnalyticsParametersBuilder().putString("status", status).build()
        )
    }

    override fun trackLoanCancellation(
        loanType: LoanCreationType,
        amount: Long
    ) {
        // The Long amount is widened to a double so it has the same numeric type as the other
        // amount parameters; 500 is sent as 500.0.
        Firebase.analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Loan: Cancel Requested Loan"),
            GoogleAnalyticsParametersBuilder()
                .putDouble("amount", amount.toDouble())
                .putString("type", loanType.toString())
                .build()
        )
    }
}
