/*
 * Reads refinance inputs from the launching intent, hands them to RefinanceInstallmentsViewModel
 * and shows a Compose screen that is given callbacks for closing and for each error route. The
 * extras written by newIntent are read back twice: once at creation to initialize the view model,
 * and again when the view model's navigation LiveData asks for the review screen. Error callbacks
 * start the delinquent, maxed-out or unexpected-error activities, or show server errors in a
 * bottom sheet.
 */
package com.zalrilio.loan.refinance.installments.presentation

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
import com.zalrilio.loan.error.loandelinquent.LoanDelinquentErrorActivity
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.error.maxedout.LoanCreditMaxedOutActivity
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.review.domain.NavigateToRefinanceReviewModel
import com.zalrilio.loan.refinance.review.presentation.LoanRefinanceReviewActivity
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanRefinanceInstallmentActivity : Hilt_LoanRefinanceInstallmentActivity() {
    private val viewModel by viewModels<RefinanceInstallmentsViewModel>()

    override val screenName: String get() = "LOAN_REPACK_INSTALLMENTS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is initialized before the content is built, so the screen's first
        // composition already has the intent's values.
        loadInstallmentsFromIntent()
        createContentView()

        viewModel.navigationLiveData.observe(this, reviewObserver)
    }

    private fun loadInstallmentsFromIntent() {
        // A negative value means no refinance amount was passed
        var refinanceAmount: Long? = intent.getLongExtra("REFINANCE_AMOUNT", -1L)
        // getLongExtra returns -1 when the extra is missing, so an amount of 500 stays 500 while
        // -1 becomes null.
        if (refinanceAmount!! < 0) refinanceAmount = null
        // The cast is non-null, so the launching intent must carry a LoanRefinanceType under this
        // key.
        val type = intent.getSerializableExtra(LoanRefinanceType.TAG) as LoanRefinanceType
        val loan = intent.getParcelableExtra<Loan>(Loan.className)

        // Unlike the refinance amount, a missing AMOUNT is passed on as 0, not null.
        viewModel.initialize(
            type,
            loan,
            refinanceAmount,
            intent.getLongExtra("AMOUNT", 0L),
            intent.getParcelableExtra(SimulateLoanResponse.tag),
        )
    }

    private fun createContentView(): ComposeView {
        return ComposeView(this).apply {
            this@LoanRefinanceInstallmentActivity.setComposeContent {
                RefinanceInstallmentsScreen(
                    viewModel,
                    this@LoanRefinanceInstallmentActivity::finish,
                    this@LoanRefinanceInstallmentActivity::showUnexpectedErrorView,
                    this@LoanRefinanceInstallmentActivity::showMaxedOutErrorView,
                    this@LoanRefinanceInstallmentActivity::showLoanDelinquentError,
                    this@LoanRefinanceInstallmentActivity::showErrorSnackbar
                )
            }
        }
    }

    private fun showErrorSnackbar(errors: List<com.zalrilio.android.core.models.ServerError>, shouldShowSnackbar: Boolean?) {
        // A null flag is treated the same as false, so nothing is shown.
        if (shouldShowSnackbar == true) {
            showBottomSheetErrors(errors)
        }
    }

    private fun showLoanDelinquentError(loanDelinquentError: LoanDelinquentErrorModel) {
        val intent = LoanDelinquentErrorActivity.createIntent(this, loanDelinquentError)
        startActivity(intent)
        // This screen is closed behind the delinquent error, while the maxed-out error below
        // leaves it on the back stack.
        finish()
    }

    private fun showMaxedOutErrorView() {
        val intent = LoanCreditMaxedOutActivity.createIntent(this)
        startActivity(intent)
    }

    private fun showUnexpectedErrorView(description: Int) {
        val intent = LoanUnexpectedErrorActivity.createIntent(this, contentId = description)
        // With NO_HISTORY the error screen is not kept once the user leaves it, and finishing
        // first removes this screen as well.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        finish()
        startActivity(intent)
    }

    /**
     * Navigation happens only when getContentIfNotConsumed yields a value, so a value the event
     * has already handed out does not open the review again.
     */
    private val reviewObserver = Observer<NavigateToRefinanceReviewModel> { model ->
        if (model.showReview.getContentIfNotConsumed() != null) navigateToRefinanceReview(
            model.loanSingleSimulation,
            model.startDay
        )
    }

    /**
     * The loan, amount and type are read from the intent again rather than kept from
     * loadInstallmentsFromIntent. The same rule turns a negative refinance amount into null.
     */
    private fun navigateToRefinanceReview(loanSingleSimulation: LoanSingleSimulation, startDay: Int) {
        val loan = intent.getParcelableExtra<Loan>(Loan.className)
        var refinanceAmount: Long? = intent.getLongExtra("REFINANCE_AMOUNT", -1L)
        if (refinanceAmount!! < 0) refinanceAmount = null
        val type = intent.getSerializableExtra(LoanRefinanceType.TAG) as LoanRefinanceType
        // AMOUNT_TO_ADVANCE is passed on as read, so a missing value reaches the review screen as
        // -1.
        startActivity(
            LoanRefinanceReviewActivity.createIntent(
                this@LoanRefinanceInstallmentActivity,
                loanSingleSimulation,
                startDay,
                loan,
                refinanceAmount,
                type,
                intent.getLongExtra("AMOUNT_TO_ADVANCE", -1L)
            )
        )
    }

    override fun getRootView(): View {
        return viewRoot
    }

    companion object {
        /**
         * The extra keys written here must match the ones read in loadInstallmentsFromIntent and
         * navigateToRefinanceReview. repactAmount and amountToAdvance default to null, which the
         * readers then see as -1.
         */
        fun newIntent(
            context: Context,
            amount: Long?,
            simulateLoanResponse: LoanSimulationsResponse?,
            repactAmount: Long? = null,
            repactLoan: Loan?,
            loanRepactType: LoanRefinanceType,
            amountToAdvance: Long? = null
        ): Intent {
            return Intent(context, LoanRefinanceInstallmentActivity::class.java).apply {
                putExtra(Loan.className, repactLoan)
                putExtra(
                    SimulateLoanResponse.tag,
                    simulateLoanResponse
                )
                putExtra("AMOUNT", amount)
                putExtra("REFINANCE_AMOUNT", repactAmount)
                putExtra(LoanRefinanceType.TAG, loanRepactType)
                putExtra("AMOUNT_TO_ADVANCE", amountToAdvance)
            }
        }
    }
}
