/*
 * Declares the calls a loan evaluation screen accepts: show loading, show an error and handle
 * back.
 */
package com.zalrilio.loan.evaluation.ui

interface LoanUserEvaluationView {
    fun showLoading()
    fun showError()
    fun onBackPressed()
}
