/*
 * Shows the loan cancellation screen in Compose, driven by LoanCancelViewModel, and turns one-shot
 * events from the view model's uiLiveData into navigation. The loan goes from the fragment
 * arguments into the view model only when onAuthenticated runs loadLoan. The screen's callbacks
 * call cancelLoan or showDeposit, or close the activity. The view model then publishes
 * LoanCancelUiModel values, which handleUiModel maps to the congrats screen, server errors, the
 * unexpected-error screen or an alias bottom sheet.
 */
package com.zalrilio.loan.cancellation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.loan.cancellation.model.CancelLoanCongratsModel
import com.zalrilio.loan.cancellation.model.LoanCancelUiModel
import com.zalrilio.loan.cancellation.viewmodel.LoanCancelViewModel
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.congrats.presentation.LoanCongratsActivity
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity
import com.zalrilio.loan.refinance.payall.LoanRefinanceTotalPaymentScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelLoanFragment : Hilt_CancelLoanFragment() {

    private val viewModel by viewModels<LoanCancelViewModel>()

    companion object {
        // The loan may be null; it is stored under Loan.className, the key onAuthenticated reads
        // back.
        fun newInstance(loan: Loan?): CancelLoanFragment {
            val fragment = CancelLoanFragment()
            val bundle = Bundle()
            bundle.putParcelable(Loan.className, loan)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view tree lifecycle, not when the
            // view detaches, so it survives transient detaches but not view destruction.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    // The three lambdas are, in order, confirm cancellation, show deposit details,
                    // and close; close finishes the host activity only while the fragment is
                    // attached.
                    LoanRefinanceTotalPaymentScreen(
                        viewModel,
                        {
                            viewModel.cancelLoan()
                        },
                        {
                            viewModel.showDeposit()
                        },
                        {
                            activity?.finish()
                        },
                    )
                }
            }
        }
    }

    /**
     * A single observer instance is kept as a field and passed to observe in onViewCreated.
     */
    private val uiModelObserver = Observer<LoanCancelUiModel> { handleUiModel(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is scoped to viewLifecycleOwner, so it stops when the view is destroyed and
        // a recreated view does not add duplicate active observers.
        viewModel.uiLiveData.observe(viewLifecycleOwner, uiModelObserver)
    }

    /**
     * Loading waits for this authentication callback; missing arguments make loadLoan receive
     * null.
     */
    override fun onAuthenticated() {
        viewModel.loadLoan(arguments?.getParcelable<Loan>(Loan.className))
    }

    private fun handleUiModel(cancelLoanUiModel: LoanCancelUiModel) {
        // Each event is read through getContentIfNotConsumed; a null result skips that step, so several
        // steps can run for one model.
        cancelLoanUiModel.showCongrats.getContentIfNotConsumed()?.let {
            navigateToCongrats(it)
        }

        cancelLoanUiModel.showServerErrors.getContentIfNotConsumed()?.let {
            showErrors(it)
        }

        cancelLoanUiModel.showUnexpectedError.getContentIfNotConsumed()?.let {
            showUnexpectedError(it)
        }

        cancelLoanUiModel.showDeposit.getContentIfNotConsumed()?.let {
            showAliasBottomSheet(it)
        }
    }

    /**
     * goToMainActivity is called first, then the congrats screen is started with the model's type,
     * first installment date and amount. Finally the host activity is finished so the cancellation
     * screen is not left behind.
     */
    private fun navigateToCongrats(cancelLoanCongratsModel: CancelLoanCongratsModel) {
        goToMainActivity()
        startActivity(
            LoanCongratsActivity.createIntent(
                requireContext(),
                cancelLoanCongratsModel.type,
                cancelLoanCongratsModel.firstInstallmentDate,
                cancelLoanCongratsModel.firstInstallmentAmount
            )
        )
        requireActivity().finish()
    }

    private fun showAliasBottomSheet(aliasBottomSheetProvider: AliasBottomSheetProvider) {
        // The child fragment manager ties the bottom sheet to this fragment rather than the
        // activity.
        aliasBottomSheetProvider.showAliasBottomSheet(childFragmentManager)
    }

    /**
     * The description is passed on as a content resource id; nothing is launched if the fragment
     * is detached and context is null.
     */
    private fun showUnexpectedError(description: Int) {
        context?.let {
            startActivity(
                LoanUnexpectedErrorActivity.createIntent(
                    it, contentId = description
                )
            )
        }
    }
}
