/*
 * Shows the loan refinance review screen and sends the user on to its outcome. Callers build the
 * launch intent with createIntent; once the user is authenticated, the activity reads those extras
 * back into the view model's start call and begins observing its UI model. The Compose screen
 * reports back presses and error lists through onBack and onError. The observed UI model leads to
 * one of two exits, the congrats screen or the unexpected-error screen, and each exit finishes
 * this activity.
 */
package com.zalrilio.loan.refinance.review.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.congrats.presentation.LoanCongratsActivity
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceReviewUiModel
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.review.presentation.composables.LoanRefinanceReviewScreen
import com.zalrilio.loan.review.model.LoanReviewCongratsModel
import com.zalrilio.loan.simulation.dto.TransactionData
import dagger.hilt.android.AndroidEntryPoint
import com.zalrilio.android.core.models.TransactionData as CoreTransactionData

@AndroidEntryPoint
class LoanRefinanceReviewActivity : Hilt_LoanRefinanceReviewActivity() {

    /**
     * Scoped to this activity through viewModels, so the Compose screen and the observer
     * registered in onAuthenticated share the same instance.
     */
    private val viewModel: LoanRefinanceReviewViewModel by viewModels()

    override val screenName: String get() = SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initReview()
    }

    override fun getRootView(): View = viewRoot

    override fun onAuthenticated() {
        super.onAuthenticated()
        // The observer is registered before start is called, so updates produced by start are
        // delivered to handleUiModel.
        viewModel.getUiModel().observe(this, uiModelObserver)
        // A missing refinance amount or start day arrives as -1 and becomes null here, but a
        // missing advance amount is passed through as -1. The refinance type cast fails if that extra
        // is absent, so callers must build the intent with createIntent.
        viewModel.start(
            loan = intent?.getParcelableExtra(INTENT_REFINANCE_LOAN),
            simulation = intent?.getParcelableExtra(INTENT_NEW_LOAN),
            refinanceAmount = intent?.getLongExtra(INTENT_REFINANCE_AMOUNT, -1)
                ?.takeIf { it >= 0 },
            refinanceType = intent?.getSerializableExtra(LoanRefinanceType.TAG) as LoanRefinanceType,
            // The extra key is defined by the core transaction model
            transactionData = intent?.getParcelableExtra<TransactionData>(CoreTransactionData.className),
            day = intent?.getIntExtra(INTENT_START_DAY, -1)?.takeIf { it >= 0 },
            toAdvance = intent?.getLongExtra(INTENT_AMOUNT_TO_ADVANCE, -1),
        )
    }

    private fun initReview(): ComposeView = ComposeView(this).apply {
        setComposeContent {
            LoanRefinanceReviewScreen(
                viewModel,
                ::onBack,
                ::onError
            )
        }
    }

    private fun onBack() {
        // Clears the loading flag in the view model before the activity closes.
        viewModel.setLoading(false)
        finish()
    }

    private fun onError(errors: List<*>) {
        // Only String entries are kept and any other element type is dropped, so a list with no
        // strings gives an empty list.
        showBottomSheetErrors(errors.filterIsInstance<String>(), true, null)
    }

    private val uiModelObserver = Observer<LoanRefinanceReviewUiModel> {
        handleUiModel(it)
    }

    private fun handleUiModel(model: LoanRefinanceReviewUiModel) {
        // Each event is handled only when getContentIfNotConsumed returns non-null. The congrats
        // event is checked before the error event, and both can be handled in the same update.
        model.showCongrats.getContentIfNotConsumed()?.run(::navigateToCongrats)
        model.showUnexpectedError.getContentIfNotConsumed()?.run(::navigateToError)
    }

    private fun navigateToCongrats(loanReviewCongrats: LoanReviewCongratsModel) {
        loanReviewCongrats.run {
            // When shouldShow is false nothing happens, so the loading modal stays up and this
            // activity remains open.
            if (shouldShow) {
                this@LoanRefinanceReviewActivity.hideLoadingModal()
                startActivity(
                    LoanCongratsActivity.createIntent(
                        this@LoanRefinanceReviewActivity,
                        type,
                        firstInstallmentDate,
                        firstInstallmentAmount
                    )
                )
                // Finishing removes the review from the back stack, so going back from the
                // congrats screen does not return here.
                finish()
            }
        }
    }

    /**
     * description is passed through unchanged as the error screen's contentId, and this activity
     * finishes so the review is not resumed behind the error.
     */
    private fun navigateToError(description: Int) {
        startActivity(
            LoanUnexpectedErrorActivity.createIntent(
                this,
                contentId = description
            )
        )
        finish()
    }

    companion object {

        /**
         * Returned by the screenName override.
         */
        private const val SCREEN_NAME = "LOAN_REFINANCE_REVIEW"

        private const val INTENT_NEW_LOAN = "NEW_LOAN"
        private const val INTENT_START_DAY = "START_DAY"

        private const val INTENT_REFINANCE_LOAN = "REFINANCE_LOAN"
        private const val INTENT_REFINANCE_AMOUNT = "REFINANCE_AMOUNT"
        private const val INTENT_AMOUNT_TO_ADVANCE = "AMOUNT_TO_ADVANCE"

        fun createIntent(
            context: Context,
            loanSingleSimulation: LoanSingleSimulation?,
            startDay: Int?,
            refinanceLoan: Loan?,
            refinanceAmount: Long?,
            loanRefinanceType: LoanRefinanceType,
            amountToAdvance: Long?,
        ): Intent = Intent(
            context,
            LoanRefinanceReviewActivity::class.java
        ).apply {
            // These keys must match the ones read in onAuthenticated. The refinance type uses
            // LoanRefinanceType.TAG on both sides.
            putExtra(INTENT_NEW_LOAN, loanSingleSimulation)
            putExtra(INTENT_START_DAY, startDay)
            putExtra(INTENT_REFINANCE_LOAN, refinanceLoan)
            putExtra(INTENT_REFINANCE_AMOUNT, refinanceAmount)
            putExtra(LoanRefinanceType.TAG, loanRefinanceType)
            putExtra(INTENT_AMOUNT_TO_ADVANCE, amountToAdvance)
        }
    }
}
