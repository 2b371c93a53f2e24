/*
 * Hosts a Compose screen of refinance options for the loan passed in the arguments, and turns the
 * view model's event fields into navigation. newInstance packs the Loan. onViewCreated asks the
 * view model for options, and an option click asks it for the next step. Results arrive on
 * uiEvents, which is observed only after onAuthenticated and is tied to the view lifecycle. Each
 * event field is read with getContentIfNotConsumed, and a null result skips that field. Some
 * routes finish the host activity after starting the next one; others leave it underneath.
 */
package com.zalrilio.loan.refinance.options.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.R
import com.zalrilio.loan.cancellation.ui.activity.LoanCancellationActivity
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.error.loandelinquent.LoanDelinquentErrorActivity
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.error.maxedout.LoanCreditMaxedOutActivity
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity
import com.zalrilio.loan.refinance.advancement.LoanRefinanceAdvancementActivity
import com.zalrilio.loan.refinance.commons.model.InsufficientInterestBalanceModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceUiModel
import com.zalrilio.loan.refinance.commons.model.type.LoanRefinanceTypeModel
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.commons.ui.fragment.LoanInsufficientInterestBalanceFragment
import com.zalrilio.loan.refinance.installments.presentation.LoanRefinanceInstallmentActivity
import com.zalrilio.loan.refinance.options.presentation.composables.LoanRefinanceScreen
import com.zalrilio.loan.refinance.paylesseachmonth.LoanRefinancePayLessEachMonthActivity
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse

/**
 * The base class declares onAuthenticated, which is overridden below to start observing.
 */
class LoanRefinanceFragment : Hilt_LoanRefinanceFragment() {

    companion object {
        /**
         * Used as the tag of the fragment that showInsufficientInterestBalance puts in place of
         * the current content.
         */
        val TAG = LoanRefinanceFragment::class.java.simpleName

        /**
         * The key must match the one onViewCreated reads back, Loan.className.
         */
        fun newInstance(loan: Loan): LoanRefinanceFragment {
            return LoanRefinanceFragment().apply {
                arguments =
                    Bundle().apply { putParcelable(Loan.className, loan) }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // No XML layout: the returned view is a ComposeView.
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, not when the
            // view detaches, so it follows the fragment view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The click passes no option to the view model. The step it chooses comes back
                // through uiEvents and handleRefinanceType.
                LoanRefinanceScreen(
                    viewModel,
                    onOptionClick = { viewModel.fetchRefinanceNextStep() },
                    onBackClick = { activity?.onBackPressed() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack. If the argument is
        // missing, getParcelable gives null and the view model receives that null.
        viewModel.fetchRefinanceOptions(
            arguments?.getParcelable(
                Loan.className
            )
        )
    }

    /**
     * Scoped to this fragment and created on first access through viewModel.
     */
    private val viewModelLazy = viewModels<LoanRefinanceViewModel>()
    private val viewModel: LoanRefinanceViewModel get() = viewModelLazy.value

    /**
     * Checks all six fields in a fixed order on each emission, so one emission can trigger several
     * screens, for example a refinance step followed by an unexpected error.
     */
    private val uiStateObserver = Observer<LoanRefinanceUiModel> { refinanceModel ->
        // Handle refinanceStep UI type
        refinanceModel.showRefinanceStep.getContentIfNotConsumed()?.let { model ->
            handleRefinanceType(model)
        }

        // Handle insufficientInterestBalance
        refinanceModel.showInsufficientInterestBalance.getContentIfNotConsumed()?.let { model ->
            showInsufficientInterestBalance(model)
        }

        // Handle unexpectedError
        refinanceModel.showUnexpectedError.getContentIfNotConsumed()?.let { errorCode ->
            showUnexpectedError(errorCode)
        }

        // Handle maxedOutError
        refinanceModel.showMaxedOutError.getContentIfNotConsumed()?.let { navigateToCreditMaxedOut() }

        // Handle serverErrors
        refinanceModel.serverErrors.getContentIfNotConsumed()?.let { events ->
            showErrors(events, refinanceModel.showSnackBarError)
        }

        // Handle loanDelinquentError
        refinanceModel.showLoanDelinquentError.getContentIfNotConsumed()?.let { navigateToDelinquentError(it) }
    }

    /**
     * Until this runs, no events are handled. Using viewLifecycleOwner stops delivery once the
     * view is destroyed.
     */
    override fun onAuthenticated() {
        viewModel.uiEvents.observe(viewLifecycleOwner, uiStateObserver)
    }

    // <editor-fold desc="Handle each UI type">
    private fun navigateToDelinquentError(
        loanDelinquentErrorModel: LoanDelinquentErrorModel
    ) = activity?.let {
        startActivity(
            LoanDelinquentErrorActivity.createIntent(
                it, loanDelinquentErrorModel
            )
        )
        // Finishing the host means back from the error screen does not return to the options.
        it.finish()
    }

    /**
     * Uses context rather than activity, and keeps the options screen underneath.
     */
    private fun navigateToCreditMaxedOut() = context?.let {
        startActivity(LoanCreditMaxedOutActivity.createIntent(it))
    }

    private fun showErrorIfNeeded(shouldShowError: Boolean) {
        if (shouldShowError) {
            // Reuses the unexpected-error route, so the host activity is finished.
            showUnexpectedError(R.string.loan_unexpected_error_description)
        }
    }

    /**
     * The fields are not treated as exclusive: every non-null one starts its own activity, and
     * shouldShowError is checked last. If advancement and payAll are both set, two activities
     * start.
     */
    private fun handleRefinanceType(refinanceTypeModel: LoanRefinanceTypeModel) {
        refinanceTypeModel



                .advancement?.let { model ->
                navigateToAdvancement(model.currentAmount, model.maxAmount, model.loan)
            }

        refinanceTypeModel.lessEachMonth?.let { model ->
            navigateToPayLessEachMonth(model.loan, model.simulateLoanResponse)
        }
        refinanceTypeModel.lessInstallment?.let { model ->
            navigateToPayLessInstallments(model.loan, model.simulateLoanResponse)
        }
        refinanceTypeModel.payAll?.let { model ->
            navigateToCancellation(model.loan)
        }
        showErrorIfNeeded(refinanceTypeModel.shouldShowError)
    }

    /**
     * description is a string resource id and is passed as contentId.
     */
    private fun showUnexpectedError(description: Int) = activity?.let {
        startActivity(
            LoanUnexpectedErrorActivity.createIntent(
                it, contentId = description
            )
        )
        it.finish()
    }

    private fun navigateToAdvancement(
        currentAmount: Long, maxAmount: Long, loan: Loan
    ) = activity?.let { activity ->
        startActivity(
            LoanRefinanceAdvancementActivity.createIntent(
                activity, loan, currentAmount, maxAmount
            )
        )
    }

    private fun navigateToPayLessEachMonth(
        loan: Loan, lessEachMonthSimulateLoanResponse: LoanSimulationsResponse
    ) = activity?.let {
        startActivity(
            LoanRefinancePayLessEachMonthActivity.createIntent(
                it, lessEachMonthSimulateLoanResponse, loan
            )
        )
        // Unlike advancement and installments, this route closes the options screen.
        it.finish()
    }

    private fun navigateToPayLessInstallments(
        loan: Loan, lessSimulateLoanResponse: LoanSimulationsResponse
    ) = activity?.let {
        // Balance and amount are passed separately from the loan, with the type fixed to
        // PAY_LESS_INSTALLMENTS.
        startActivity(
            LoanRefinanceInstallmentActivity.newIntent(
                it,
                loan.balance,
                lessSimulateLoanResponse,
                loan.amount,
                loan,
                LoanRefinanceType.PAY_LESS_INSTALLMENTS
            )
        )
    }

    private fun navigateToCancellation(loan: Loan) = activity?.let {
        startActivity(LoanCancellationActivity.createIntent(it, loan))
    }

    /**
     * The single-argument showErrors comes from the base class. If the flag is false, null or
     * already consumed, the errors are dropped.
     */
    private fun showErrors(
        errors: List<com.zalrilio.android.core.models.ServerError>, shouldShowSnackbar: Event<Boolean?>
    ) {
        if (shouldShowSnackbar.getContentIfNotConsumed() == true) {
            showErrors(errors)
        }
    }

    private fun showInsufficientInterestBalance(emptyStateModel: InsufficientInterestBalanceModel) {
        if (emptyStateModel.haveInsufficientInterestBalance) {
            val fragment = LoanInsufficientInterestBalanceFragment.newInstance(emptyStateModel.interestBalance)
            // Replaces the activity's fragment_container without addToBackStack, so back does not
            // bring the previous content back. commit runs asynchronously.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(
                    CoreR.id.fragment_container,
                    fragment,
                    TAG
                )?.commit()
        }
    }
    // </editor-fold>
}
