/*
 * Hosts the loan refinance advancement screen as a Compose view and turns one-shot events from its
 * view model into navigation, a toast modal and error snackbars. Arguments packed by newInstance
 * are read in onCreate to initialise the view model, and the Compose screen gets that same view
 * model. Once onAuthenticated runs, the fragment observes uiLiveData, and onModelChanged sends
 * each update to the open and show helpers.
 */
package com.zalrilio.loan.refinance.advancement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.R as LoanR
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.error.loandelinquent.LoanDelinquentErrorActivity
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.error.maxedout.LoanCreditMaxedOutActivity
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity
import com.zalrilio.loan.refinance.advancement.view.LoanRefinanceAdvancementScreen
import com.zalrilio.loan.refinance.advancementinfo.LoanRefinanceAdvancementInfoActivity
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceAdvancementUiModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceInstallmentModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanRefinanceAdvancementFragment : Hilt_LoanRefinanceAdvancementFragment() {

    /**
     * Fragment-scoped view model shared by onCreate, the Compose screen and the LiveData observer,
     * so all three work on the same state.
     */
    private val viewModelLazy: LoanRefinanceAdvancementViewModel by viewModels()

    companion object {
        // The argument keys written here must match those read in onCreate; maxAmount is stored
        // under MAX_AMOUNT and is later passed to init as its first amount.
        fun newInstance(
            currentAmount: Long,
            maxAmount: Long,
            loan: Loan
        ): LoanRefinanceAdvancementFragment {
            val fragment = LoanRefinanceAdvancementFragment()

            val args = Bundle()
            args.putParcelable(Loan.className, loan)
            args.putLong("CURRENT_AMOUNT", currentAmount)
            args.putLong("MAX_AMOUNT", maxAmount)

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Held as a field so that each registration from onAuthenticated with this fragment as owner
     * reuses one instance instead of adding a second listener.
     */
    private val observer = Observer<LoanRefinanceAdvancementUiModel> {
        onModelChanged(it)
    }

    /**
     * Checks the events in this fixed order, so one update can trigger several actions; each
     * action runs only when getContentIfNotConsumed returns non-null content.
     */
    private fun onModelChanged(refinanceModel: LoanRefinanceAdvancementUiModel) {
        refinanceModel.showRefinanceInstallment.getContentIfNotConsumed()?.let {
            openAdvancementInfo(it)
        }
        refinanceModel.showToastModal.getContentIfNotConsumed()?.let {
            showToast()
        }
        refinanceModel.showUnexpectedError.getContentIfNotConsumed()?.let {
            openUnexpectedError(it)
        }
        refinanceModel.showMaxedOutError.getContentIfNotConsumed()?.let {
            openMaxedOut()
        }
        // The snackbar flag is read only when server errors are present, so a flag that arrives
        // without errors stays unread.
        refinanceModel.serverErrors.getContentIfNotConsumed()?.let { errors ->
            showErrors(
                errors,
                refinanceModel.showSnackBarError
            )
        }
        refinanceModel.showLoanDelinquentError.getContentIfNotConsumed()?.let {
            openDelinquentError(it)
        }
    }

    /**
     * Errors are shown only when the flag event yields true; null or false skips them. The list is
     * untyped, so elements that are not ServerError are dropped before the inherited overload is
     * called; for example, two ServerErrors and one String show two errors.
     */
    private fun showErrors(errors: List<*>, shouldShowSnackbar: Event<Boolean?>) {
        if (shouldShowSnackbar.getContentIfNotConsumed() == true) {
            showErrors(errors.filterIsInstance<com.zalrilio.android.core.models.ServerError>())
        }
    }

    /**
     * Like the other open helpers, this opens nothing and returns null when the fragment has no
     * activity.
     */
    private fun openDelinquentError(loanDelinquentErrorModel: LoanDelinquentErrorModel) =
        activity?.let {
            startActivity(LoanDelinquentErrorActivity.createIntent(it, loanDelinquentErrorModel))
        }

    private fun openMaxedOut() =
        activity?.let {
            startActivity(LoanCreditMaxedOutActivity.createIntent(it))
        }

    /**
     * Unpacks the installment model into the four values that the info screen's intent takes.
     */
    private fun openAdvancementInfo(loanRefinanceInstallmentModel: LoanRefinanceInstallmentModel) =
        activity?.let {
            startActivity(
                LoanRefinanceAdvancementInfoActivity.createIntent(
                    it,
                    loanRefinanceInstallmentModel.amount,
                    loanRefinanceInstallmentModel.simulationResponse,
                    loanRefinanceInstallmentModel.refinanceAmount,
                    loanRefinanceInstallmentModel.refinanceLoan
                )
            )
        }

    /**
     * Shown through childFragmentManager, so the modal is managed by this fragment rather than its
     * activity.
     */
    private fun showToast() {
        ToastModal.newInstance(
            R.drawable.o,
            LoanR.string.I
        ).show(childFragmentManager, ToastModal.tag)
    }

    /**
     * The description is a resource id that is passed on as the error screen's contentId.
     */
    private fun openUnexpectedError(description: Int) =
        activity?.let {
            startActivity(
                LoanUnexpectedErrorActivity.createIntent(
                    context = it,
                    contentId = description
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loanModel: Loan? =
            arguments?.getParcelable(Loan.className)
        // Missing arguments fall back to 0, and init runs only when a Loan parcel exists; without
        // one, the view model is never initialised.
        val amount: Long = arguments?.getLong("MAX_AMOUNT", 0L) ?: 0L
        val currentAmount: Long = arguments?.getLong("CURRENT_AMOUNT", 0L) ?: 0L
        loanModel?.let { viewModelLazy.init(it, amount, currentAmount) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when there is no context, which leaves the fragment without a view.
        return context?.let {
            ComposeView(it).apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed,
                // tying the composition to the fragment's view lifecycle.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    LoanRefinanceAdvancementScreen(
                        viewModel = viewModelLazy,
                        onBackClick = ::goToMainActivity
                    )
                }
            }
        }
    }

    override fun onAuthenticated() {
        // Uses the fragment itself as owner of the observation, not its view lifecycle.
        viewModelLazy.uiLiveData.observe(this, observer)
    }
}
