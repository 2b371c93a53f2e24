/*
 * Hosts the loan review step and turns one-shot events from LoanReviewViewModel.liveData into
 * screen changes. A "REFINANCE" review type gets an XML layout whose rows, rates and
 * slide-to-confirm control are filled from showReview events; every other type renders
 * SimulationStepThreeScreen in Compose against the same view model. Events open the confirm,
 * congrats, terms and error screens, show toasts or launch PIN validation, whose result is handed
 * back to the view model. Selfie validation starts from the injected error handler's callback.
 * onAuthenticated rebuilds the simulation request from the argument bundle that newInstance fills.
 */
package com.zalrilio.loan.review.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.selfieverification.IdentityValidationStatus
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.SeparatorView
import com.zalrilio.android.security.pin.ValidateIdentityIntentProvider
import com.zalrilio.loan.R as LoanR
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.confirm.ui.LoanConfirmActivity
import com.zalrilio.loan.congrats.presentation.LoanCongratsActivity
import com.zalrilio.loan.databinding.FragmentLoanReviewBinding
import com.zalrilio.loan.error.loandelinquent.LoanDelinquentErrorActivity
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity
import com.zalrilio.loan.list.ui.activity.LoanListActivity
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.review.model.ConfirmWithCongratsModel
import com.zalrilio.loan.review.model.LoanReviewCongratsModel
import com.zalrilio.loan.review.model.LoanReviewModel
import com.zalrilio.loan.review.model.LoanReviewUiModel
import com.zalrilio.loan.review.ui.activity.LoanReviewTermsActivity
import com.zalrilio.loan.review.ui.view.LoanReviewRowView
import com.zalrilio.loan.review.ui.view.SimulationStepThreeScreen
import com.zalrilio.loan.review.viewmodel.LoanReviewViewModel
import com.zalrilio.loan.simulation.dto.TransactionData
import com.zalrilio.validatormodule.errors.IdentityValidationErrorHandler
import com.intuit.sdp.R as SdpR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class LoanReviewFragment :
    Hilt_LoanReviewFragment(),
    OnModalClosedListener {
    val viewModel: LoanReviewViewModel by viewModels()
    private val binding by viewBinding(FragmentLoanReviewBinding::bind)

    /**
     * Fills the XML layout from review and loading events; it is registered only for refinance
     * reviews.
     */
    private val reviewStateObserver = Observer<LoanReviewUiModel> { applyReviewState(it) }
    /**
     * Registered for every review type and handles navigation, toast, error, loading and PIN
     * events.
     */
    private val uiEventObserver = Observer<LoanReviewUiModel> { handleUiEvent(it) }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    private val validateIdentityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPinValidationResult(it)
    }

    /**
     * Launched only from the identity validation error handler's callback set in
     * subscribeValidationHandlers.
     */
    val selfieValidationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSelfieValidationResult(it)
    }

    @Inject
    lateinit var identityValidationErrorHandler: IdentityValidationErrorHandler

    @Inject
    lateinit var validateIdentityIntentProvider: ValidateIdentityIntentProvider

    /**
     * For example, a "REGULAR" argument gives "LOAN_REVIEW: REGULAR"; missing arguments give
     * "LOAN_REVIEW: null".
     */
    override fun getScreenName(): String? {
            val type = arguments?.getString("REVIEW_TYPE")
            return "LOAN_REVIEW: $type"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = arguments?.getString("REVIEW_TYPE")
        // Refinance reviews use the XML layout, every other review type is rendered with Compose
        return if (type == "REFINANCE") {
            inflater.inflate(LoanR.layout.f, container, false)
        } else {
            ComposeView(requireContext()).also {
                // Ties disposal of the composition to the view tree lifecycle, so it is released
                // together with the fragment's view.
                it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                it.setContent {
                    SimulationStepThreeScreen(
                        viewModel = viewModel,
                        onBack = { activity?.onBackPressed() },
                        onTermsClick = {
                            startActivity(
                                LoanListActivity.createIntent(it.context)
                            )
                            activity?.finish()
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard on every resume, including returns from the launched validation
        // screens.
        hideFragmentKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.liveData.observe(viewLifecycleOwner, uiEventObserver)
        val type = arguments?.getString("REVIEW_TYPE")
        if (type == "REFINANCE") {
            // For refinance, both observers watch the same liveData, and each of them reads
            // showLoading.
            viewModel.liveData.observe(viewLifecycleOwner, reviewStateObserver)
        }
        // Casts the host to BaseActivity, so a host of any other type throws ClassCastException
        // here.
        subscribeValidationHandlers()
    }

    private fun applyReviewState(loanReviewEvents: LoanReviewUiModel) {
        // Each field acts only when it has content not yet consumed, so a repeated emission does
        // nothing.
        loanReviewEvents.showReview.getContentIfNotConsumed()?.apply { showReview(this) }
        loanReviewEvents.showLoading.getContentIfNotConsumed()?.apply { setLoadingState(this) }
    }

    private fun openCongratsScreen(loanReviewCongrats: LoanReviewCongratsModel) {
        activity?.let {
            // When shouldShow is false, nothing happens and the current screen stays.
            if (loanReviewCongrats.shouldShow) {
                // Order: goToMainActivity first, then the congrats screen is started with the
                // first installment data, then the host activity is finished.
                goToMainActivity()
                startActivity(
                    LoanCongratsActivity.createIntent(
                        context = it,
                        type = loanReviewCongrats.type,
                        firstDate = loanReviewCongrats.firstInstallmentDate,
                        firstPaymentAmount = loanReviewCongrats.firstInstallmentAmount
                    )
                )
                it.finish()
            }
        }
    }

    private fun openConfirmScreen(confirmWithCongratsModel: ConfirmWithCongratsModel) {
        activity?.also {
            // The same order as the congrats path: goToMainActivity, start the confirm screen with
            // both models, then finish the host.
            goToMainActivity()
            startActivity(
                LoanConfirmActivity.createIntent(
                    context = it,
                    model = confirmWithCongratsModel.confirmationModel,
                    congratsModel = confirmWithCongratsModel.congratsModel
                )
            )

            it.finish()
        }
    }

    private fun openDelinquentErrorScreen(loanDelinquentError: LoanDelinquentErrorModel) {
        activity?.let {
            // Replaces the host activity with the delinquent error screen.
            startActivity(LoanDelinquentErrorActivity.createIntent(it, loanDelinquentError))
            it.finish()
        }
    }

    private fun openTermsScreen(termsAndConditionsUrl: String) {
        // requireContext throws if the fragment is no longer attached when the terms event
        // arrives.
        val context = requireContext()
        startActivity(LoanReviewTermsActivity.createIntent(context, termsAndConditionsUrl))
    }

    private fun showReview(loanReviewModel: LoanReviewModel) {
        activity?.let {
            // buttonTitle, title and the header strings are resource ids, resolved here with the
            // percentages as format arguments.
            binding.footerText.text = getString(loanReviewModel.buttonTitle)
            binding.secondaryHeaderBox.setTitle(getString(LoanR.string.f4, loanReviewModel.TNAPercentage))
            binding.headerBox.setTitle(getString(LoanR.string.w3, loanReviewModel.CFTAIVAPercentage))

            addReviewRows(loanReviewModel, it)
            setupConfirmButton(loanReviewModel)
        }
    }

    private fun addReviewRows(loanReviewModel: LoanReviewModel, context: Context) {
        // Rows are appended to contentLayout in model order; children already present are not
        // removed.
        loanReviewModel.rows.forEachIndexed { index, row ->

            LoanReviewRowView(context).apply {
                setTitle(row.title)
                setDescription(row.description, row.descriptionParam)
                setTooltip(row.toolTipDescription)
            }.also {
                binding.contentLayout.addView(it)
            }

            // A separator goes between rows, not after the last one
            if (loanReviewModel.rows.size - 1 != index) {
                SeparatorView(context).apply {
                    configure(
                        color = CoreUiR.color.p0,
                        height = SdpR.dimen._1sdp
                    )
                }.also {
                    binding.contentLayout.addView(it)
                }
            }
        }
    }

    private fun setLoadingState(shouldShowLoading: Boolean) {
        if (shouldShowLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun resetConfirmSlider() {
        // Refinance rewinds the XML slider; for the Compose screen, clearing loading in the view
        // model is the reset.
        if (arguments?.getString("REVIEW_TYPE") == "REFINANCE") {
            binding.slideToConfirm.reset()
        } else {
            viewModel.setLoading(false)
        }
    }

    private fun setupConfirmButton(loanReviewModel: LoanReviewModel) {
        binding.slideToConfirm.setTitle(getString(loanReviewModel.title))
        // Completing the slide hands confirmation to the view model, which answers through later
        // liveData events.
        binding.slideToConfirm.setSlideButtonListener {
            viewModel.onSlideToConfirm()
        }
    }

    private fun showToast(modalMessage: Int) {
        // Shows the toast as a child fragment with an empty tag and a fixed core drawable.
        ToastModal.newInstance(R.drawable.o, modalMessage).show(
            childFragmentManager,
            ""
        )
    }

    private fun handleUiEvent(event: LoanReviewUiModel) {
        // Within one emission, events are handled in this order, so a toast or error can be shown
        // before a navigation event that finishes the activity.
        event.showModal.getContentIfNotConsumed()?.also(::showToast)
        event.showCongrats.getContentIfNotConsumed()?.also(::openCongratsScreen)
        event.showServerErrors.getContentIfNotConsumed()?.also(::showServerErrors)
        event.showTermsAndConditions.getContentIfNotConsumed()?.also(::openTermsScreen)
        event.showLoading.getContentIfNotConsumed()?.also(::setLoadingState)
        event.showUnexpectedError.getContentIfNotConsumed()?.also(::openUnexpectedErrorScreen)
        event.showLoanDelinquentError.getContentIfNotConsumed()?.also(::openDelinquentErrorScreen)
        event.showConfirm.getContentIfNotConsumed()?.also(::openConfirmScreen)
        // The showPin value is ignored; only its presence starts PIN validation.
        event.showPin.getContentIfNotConsumed()?.also { launchIdentityValidation() }
        event.goToLoansAction.getContentIfNotConsumed()?.also(::trackAction)
    }

    private fun launchIdentityValidation() {
        activity?.also {
            // The intent comes from the injected provider, and its result arrives in
            // onPinValidationResult.
            validateIdentityLauncher.launch(
                validateIdentityIntentProvider.createValidateIdentityIntent(it)
            )
        }
    }

    private fun onSelfieValidationResult(result: ActivityResult) {
        // Loading is switched on before the result is read, whatever the outcome.
        viewModel.setLoading(true)
        // If the extra is missing or is not an IdentityValidationStatus, the cast gives null and
        // the stored validation id is cleared instead.
        val resultEnum = result.data?.getSerializableExtra("SELFIE_VALIDATION_EXTRA_RESULT_ENUM") as? IdentityValidationStatus
        resultEnum?.let {
            viewModel.onSelfieValidationResult(it)
        } ?: viewModel.clearValidationId()
    }

    private fun onPinValidationResult(result: ActivityResult) {
        // With RESULT_OK, the PIN_KEY extra is passed on, which may be null if absent; any other
        // result code, including cancel, counts as no PIN.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onPinRetrieved(result.data?.getStringExtra("PIN_KEY"))
        } else {
            viewModel.onPinNotEntered()
        }
    }

    private fun subscribeValidationHandlers() {
        // Stores the validation id in the view model before launching, so onSelfieValidationResult
        // can rely on it.
        identityValidationErrorHandler.intentCallback = { intent, validationId ->
            viewModel.setValidationId(validationId)
            selfieValidationLauncher.launch(intent)
        }

        (activity as BaseActivity).addErrorHandler(identityValidationErrorHandler)
    }

    private fun trackAction(action: String) {
        // Passes the action under the "action" key, with true as the second argument.
        goToMainActivity(hashMapOf("action" to action), true)
    }

    private fun showServerErrors(serverErrors: List<*>) {
        // The slider or loading state is reset before errors show, so the user can retry; list
        // elements that are not ServerError are dropped.
        resetConfirmSlider()
        showErrors(serverErrors.filterIsInstance<com.zalrilio.android.core.models.ServerError>(), null)
    }

    private fun openUnexpectedErrorScreen(@StringRes description: Int) {
        activity?.let {
            startActivity(
                LoanUnexpectedErrorActivity.createIntent(
                    context = it,
                    contentId = description
                )
            )

            // The unexpected error screen replaces the host activity, using the given string
            // resource as its content.
            it.finish()
        }
    }

    override fun onModalClosed() {
        goToMainActivity()
    }

    /**
     * Successful authentication resubmits the loan using only the values stored in the arguments.
     */
    override fun onAuthenticated() {
        submitLoanFromArguments()
    }

    private fun submitLoanFromArguments(): Job? {
        // Without arguments, no simulation starts and null is returned instead of a Job.
        val args = arguments ?: return null
        // START_DAY is -1 only if the key is absent; newInstance stores 0 for a null day.
        // REFINANCE_AMOUNT defaults to -1, which takeIf turns into null, while 0 or more passes
        // through.
        return viewModel.startSimulation(
            type = args.getString("REVIEW_TYPE"),
            model = args.getParcelable(LoanSingleSimulation.className),
            requestAmount = args.getLong("REQUEST_AMOUNT"),
            startDay = args.getInt("START_DAY", -1),
            transactionData = args.getParcelable(TransactionData.tag),
            isCustomDate = args.getBoolean("CUSTOM_DATE", false),
            simulationRequestModel = args.getParcelable(Loan.className),
            refinanceValue = args.getLong("REFINANCE_AMOUNT", -1).takeIf { it >= 0 },
            refinanceLoanType = args.getSerializable(LoanRefinanceType.TAG) as? LoanRefinanceType,
            loanCreationType = args.getString("LOAN_CREATION_TYPE")
        )
    }

    companion object {
        fun newInstance(
            loanSingleSimulation: LoanSingleSimulation?,
            requestAmount: Long,
            startDay: Int?,
            transactionData: TransactionData?,
            customDate: Boolean,
            loanCreationType: String?
        ): LoanReviewFragment {
            val fragment = LoanReviewFragment()
            val bundle = Bundle()
            bundle.putString(
                "REVIEW_TYPE",
                if (loanCreationType != "ADVANCEMENT") "REGULAR" else "ADVANCEMENT"
            )
            bundle.putParcelable(LoanSingleSimulation.className, loanSingleSimulation)
            bundle.putLong("REQUEST_AMOUNT", requestAmount)
            // A null start day is stored as 0, so the -1 default in submitLoanFromArguments is not
            // used for fragments built here.
            bundle.putInt("START_DAY", startDay ?: 0)
            bundle.putParcelable(TransactionData.tag, transactionData)
            bundle.putBoolean("CUSTOM_DATE", customDate)
            bundle.putString("LOAN_CREATION_TYPE", loanCreationType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
