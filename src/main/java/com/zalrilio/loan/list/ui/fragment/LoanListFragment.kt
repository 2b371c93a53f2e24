/*
 * Hosts the Compose loan home screen in a fragment and turns one-shot events from the view model's
 * UI model into activity launches, a toast or closing the host activity. Once onAuthenticated
 * runs, it registers the validation error handler, observes the view model's liveData and fetches
 * loans. Results from the launched activities form a chain: a successful be-smart evaluation opens
 * the FTU, FTU code 13 opens the evaluation, a successful evaluation refetches loans, and any
 * other result finishes the host activity. Selfie validation results go back to the view model, or
 * trigger a refetch when no status is returned.
 */
package com.zalrilio.loan.list.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R.drawable
import com.zalrilio.android.core.models.selfieverification.IdentityValidationStatus
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.loan.R.string
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.congrats.presentation.LoanCongratsActivity
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.detail.ui.LoanDetailActivity
import com.zalrilio.loan.evaluation.ui.LoanUserEvaluationActivity
import com.zalrilio.loan.ftu.presentation.LoanFtuActivity
import com.zalrilio.loan.list.model.LoanListBeSmartModel
import com.zalrilio.loan.list.model.LoanListCongratsModel
import com.zalrilio.loan.list.model.LoanListUiModel
import com.zalrilio.loan.list.ui.view.LoanHomeScreen
import com.zalrilio.loan.list.ui.viewmodel.LoanListViewModel
import com.zalrilio.loan.simulation.ui.LoanSimulationActivity
import com.zalrilio.validatormodule.errors.IdentityValidationErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoanListFragment : Hilt_LoanListFragment() {

    /**
     * Only used once subscribeValidationHandlers runs from onAuthenticated.
     */
    @Inject
    lateinit var identityValidationErrorHandler: IdentityValidationErrorHandler

    private val viewModel by viewModels<LoanListViewModel>()
    private val modelObserver: Observer<LoanListUiModel> = Observer {
        observeUiModel(it)
    }
    /**
     * Only the two result codes below are acted on; any other code, a missing result intent or a
     * missing "DATA" loan does nothing.
     */
    private val loanDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Result codes sent back by the pending loan modal
        if (result.resultCode == 6554) {
            result?.data?.let { data ->
                data.getParcelableExtra<Loan>("DATA")?.let { loan -> viewModel.onPendingButtonPrimaryPressed(loan) }
            }
        } else if (result.resultCode == 7953) {
            result?.data?.let { data ->
                data.getParcelableExtra<Loan>("DATA")?.let { loan -> viewModel.onPendingButtonSecondaryPressed(loan) }
            }
        }
    }

    /**
     * On RESULT_OK the list is refetched to reflect the evaluation; any other result, including a
     * cancel, closes the host activity.
     */
    private val evaluationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.fetchLoans()
            } else {
                activity?.finish()
            }
        }

    /**
     * On RESULT_OK the flow continues into the FTU, whose own result leads on to the evaluation.
     */
    private val beSmartLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                openFtu()
            } else {
                activity?.finish()
            }
        }

    private val ftuLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 13 signals that the FTU flow was completed
            if (result.resultCode == 13) {
                // Unlike openBeSmartEvaluation, this intent carries no evaluation model, and its
                // result goes to evaluationLauncher.
                activity?.let { evaluationLauncher.launch(LoanUserEvaluationActivity.createIntent(it)) }
            } else {
                activity?.finish()
            }
        }

    private val validationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            val validationStatus: IdentityValidationStatus? =
                result?.data?.getSerializableExtra("SELFIE_VALIDATION_EXTRA_RESULT_ENUM") as? IdentityValidationStatus
            // If the extra is absent or is not an IdentityValidationStatus, the safe cast gives
            // null and the loans are fetched again instead.
            validationStatus?.let { viewModel.onSelfieValidationResult(validationStatus) } ?: viewModel.fetchLoans()
        }

    /**
     * Each event is consumed at most once, so a model that is delivered again does not relaunch
     * screens. All seven are checked in this order, and one model can fire several of them.
     */
    private fun observeUiModel(loanModel: LoanListUiModel) {
        loanModel.showFTU.getContentIfNotConsumed()?.let { openFtu() }
        loanModel.showError.getContentIfNotConsumed()?.let { service -> showErrorList(service) }
        loanModel.showBeSmart.getContentIfNotConsumed()?.let { simulation -> openBeSmartEvaluation(simulation) }
        loanModel.showSimulation.getContentIfNotConsumed()?.let { simulation -> openSimulation(simulation) }
        loanModel.showCongrats.getContentIfNotConsumed()?.let { congrats -> openCongrats(congrats) }
        loanModel.showCancelSuccess.getContentIfNotConsumed()?.let { showToast() }
        loanModel.showPendingModal.getContentIfNotConsumed()?.let { intent -> launchWarningIntent(intent) }
    }

    /**
     * Started without a result callback, so returning from the detail screen does not refresh the
     * list here.
     */
    private fun onLoanClick(loan: Loan) =
        activity?.let { context ->
            val intent = LoanDetailActivity.createIntent(context, loan)
            startActivity(intent)
        }

    /**
     * Results from this intent come back through loanDetailLauncher's result-code checks.
     */
    private fun launchWarningIntent(warningIntent: Intent) {
        loanDetailLauncher.launch(warningIntent)
    }

    private fun onSimulateButtonClick(loanCreationType: LoanCreationType?) {
        viewModel.showSimulationIfShould(loanCreationType)
    }

    private fun openBeSmartEvaluation(beSmartModel: LoanListBeSmartModel) =
        activity?.let { context ->
            val intent = LoanUserEvaluationActivity.createIntent(context, beSmartModel.loanUserEvaluation)
            // The request code picks which result handler runs: 6543 leads on to the FTU on
            // success, 8943 refetches on success. Any other code builds the intent but launches
            // nothing.
            when (beSmartModel.requestCode) {
                6543 -> beSmartLauncher.launch(intent)
                8943 -> evaluationLauncher.launch(intent)
            }
        }

    private fun showToast() {
        ToastModal.newInstance(drawable.ic_toast_success, string.loan_cancel_success)
            .show(childFragmentManager, ToastModal.tag)
    }

    private fun openCongrats(loanCongratsModel: LoanListCongratsModel) =
        activity?.let { context ->
            startActivity(
                LoanCongratsActivity.createIntent(
                    context,
                    loanCongratsModel.type,loanCongratsModel.firstInstallmentDate,loanCongratsModel.firstInstallmentAmount
                )
            )
            // The host activity is finished right after the congrats screen starts, so going back
            // does not return to this list.
            context.finish()
        }

    private fun openFtu() =
        activity?.let { context ->
            val intent = LoanFtuActivity.createIntent(context)
            ftuLauncher.launch(intent)
        }

    private fun openSimulation(loanCreationType: LoanCreationType) =
        activity?.let { context ->
            startActivity(LoanSimulationActivity.createIntent(context, loanCreationType, viewModel.formattedAmount))
        }

    private fun subscribeValidationHandlers() {
        // Sends intents raised by the handler through validationLauncher so their result reaches
        // onSelfieValidationResult. The handler is then added to the host activity, which is cast
        // to BaseActivity.
        identityValidationErrorHandler.apply {
            intentCallback = { intent, _ ->
                validationLauncher.launch(intent)
            }
        }.also { newErrorHandler ->
            (activity as BaseActivity).addErrorHandler(newErrorHandler)
        }
    }

    companion object {
        fun newInstance(): LoanListFragment {
            return LoanListFragment()
        }

        private val TAG = LoanListFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The composition is disposed when the view tree's lifecycle is destroyed, which ties it
        // to the fragment's view rather than to the fragment itself.
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                LoanHomeScreen(
                    viewModel = viewModel,
                    onClickHeaderButton = ::onSimulateButtonClick,
                    onClickLoan = { onLoanClick(it) },
                    onClose = { activity?.finish() },
                )
            }
        }
        return composeView
    }

    override fun onAuthenticated() {
        subscribeValidationHandlers()
        // Observing with viewLifecycleOwner needs the fragment's view to exist, so this must run
        // between onCreateView and onDestroyView.
        viewModel.liveData.observe(viewLifecycleOwner, modelObserver)
        // The error handler is already registered by this point, so validation errors raised by
        // this fetch can start the validation flow.
        viewModel.fetchLoans()
    }
}
