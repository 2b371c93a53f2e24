/*
 * Runs a loan installment simulation screen. When onAuthenticated runs, the arguments stored by
 * newInstance are passed to LoanInstallmentViewModel to fetch the installment, and each
 * LoanInstallmentUiModel it emits arrives through simulationObserver. The observer fills views
 * from its state fields and reacts to one-shot events by opening the review screen, error screens
 * or a date warning. User input goes back to the view model: slider angle changes, the
 * accessibility increase and lower buttons, Continue, and day picks from an options dialog. Each
 * of these can produce a new simulation that returns through the same observer.
 */
package com.zalrilio.loan.installments.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.core.ui.modals.OptionsModalDialog
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.formatDayWithSuffix
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.loan.R
import com.zalrilio.loan.databinding.FragmentLoanInstallmentsBinding
import com.zalrilio.loan.error.loandelinquent.LoanDelinquentErrorActivity
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.error.maxedout.LoanCreditMaxedOutActivity
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity
import com.zalrilio.loan.installments.model.LoanInstallmentDateWarningModel
import com.zalrilio.loan.installments.model.LoanInstallmentModel
import com.zalrilio.loan.installments.model.LoanInstallmentSimulationModel
import com.zalrilio.loan.installments.model.LoanInstallmentUiModel
import com.zalrilio.loan.installments.ui.listener.CircleSliderListener
import com.zalrilio.loan.installments.viewmodel.LoanInstallmentViewModel
import com.zalrilio.loan.review.model.LoanInstallmentReviewModel
import com.zalrilio.loan.review.ui.fragment.LoanReviewFragment
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.dto.TransactionData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/**
 * Open class whose review-fragment and day-selection steps can be overridden; it listens to the
 * circular slider and to the options dialog.
 */
@AndroidEntryPoint
open class LoanInstallmentFragment : Hilt_LoanInstallmentFragment(), CircleSliderListener,
    OptionsModalDialog.OptionsModalDialogListener {

    val viewModel: LoanInstallmentViewModel by viewModels()

    private val binding: FragmentLoanInstallmentsBinding by viewBinding(
        FragmentLoanInstallmentsBinding::bind
    )

    /**
     * Holds the last dialog built by showOptionsModal so that onItemChecked can dismiss it; each
     * call to showOptionsModal replaces it.
     */
    private var optionsDialog: OptionsModalDialog? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; results go to onActivityResult.
     */
    private val warningLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult -> onActivityResult(activityResult) }

    /**
     * State fields are applied on every emission, while event fields go through
     * getContentIfNotConsumed and their handlers run only when it returns non-null.
     */
    private val simulationObserver = Observer<LoanInstallmentUiModel> { simulateModel ->
        simulateModel.showInstallment?.let { applyInstallment(it) }
        simulateModel.showNewSimulation?.let { applySimulationModel(it) }
        simulateModel.showLoading?.let { applyLoading(it) }
        simulateModel.showLoanReview.getContentIfNotConsumed()?.let { applyLoanReviewEvent(it) }
        simulateModel.showUnexpectedError.getContentIfNotConsumed()
            ?.let { applyUnexpectedErrorEvent(it) }
        simulateModel.showMaxedOutError.getContentIfNotConsumed()
            ?.let { applyMaxedOutErrorEvent() }
        // showSnackBarError is read only when serverErrors yields content, and errors are shown
        // only if that flag is true; with no server errors the flag is left unread.
        simulateModel.serverErrors.getContentIfNotConsumed()?.let {
            if (simulateModel.showSnackBarError.getContentIfNotConsumed() == true) showErrors(it)
        }
        simulateModel.showNotWorkingDayModal.getContentIfNotConsumed()
            ?.let { applyDateWarning(it) }
        simulateModel.showLoanDelinquentError.getContentIfNotConsumed()
            ?.let { applyDelinquentErrorEvent(it) }
    }


    /**
     * Finishes the host activity after starting the delinquent screen, so back navigation does not
     * return here; without an attached activity nothing happens.
     */
    private fun applyDelinquentErrorEvent(loanDelinquentError: LoanDelinquentErrorModel) =
        activity?.let {
            startActivity(LoanDelinquentErrorActivity.createIntent(it, loanDelinquentError))
            it.finish()
        }

    /**
     * Added to the back stack, so pressing back from the review fragment returns to this screen.
     */
    private fun applyLoanReviewEvent(loanReview: LoanInstallmentReviewModel) {
        (activity as? FragmentActivity)?.supportFragmentManager?.beginTransaction()
            ?.replace(com.zalrilio.android.core.R.id.fragment_container, createReviewFragment(loanReview))
            ?.addToBackStack(null)?.commit()
    }

    /**
     * true routes to resetState and false to handleBackPress; both methods are inherited.
     */
    private fun applyLoading(showLoading: Boolean) {
        if (showLoading) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    private fun applyMaxedOutErrorEvent() =
        context?.let {
            startActivity(LoanCreditMaxedOutActivity.createIntent(it))
        }

    /**
     * The warning message is filled with selectedUserDay and firstPaymentDate, and the modal's
     * result comes back through warningLauncher to onActivityResult.
     */
    private fun applyDateWarning(warningNotWarningDateModel: LoanInstallmentDateWarningModel) =
        activity?.let {
            val title = it.getString(R.string.loan_installment_date_warning_title)
            val message = it.getString(
                R.string.loan_installment_date_warning_message,
                warningNotWarningDateModel.selectedUserDay,
                warningNotWarningDateModel.firstPaymentDate
            )
            val positiveButtonText = it.getString(R.string.loan_installment_date_warning_positive)
            val negativeButtonText = it.getString(R.string.loan_installment_date_warning_negative)

            val createIntent = WarningModalActivity.createIntent(
                it,
                title,
                message,
                primaryButtonTitle = positiveButtonText,
                secondaryButtonTitle = negativeButtonText
            )
            warningLauncher.launch(createIntent)
        }

    private fun applyUnexpectedErrorEvent(@StringRes message: Int) =
        activity?.let {
            val intent = LoanUnexpectedErrorActivity.createIntent(it, contentId = message)
            // NO_HISTORY keeps the error activity off the stack; the host activity is finished
            // before the error activity is started.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            it.finish()
            startActivity(intent)
        }

    private fun applySimulationModel(simulationModel: LoanInstallmentSimulationModel) {
        val installmentTitle = simulationModel.installmentTitle

        binding.tvInstallmentCount.text = simulationModel.installmentCount
        binding.tvInstallmentTitle.text = resources.getQuantityString(
            installmentTitle.titleId,
            installmentTitle.quantity
        )
        // Combines the count with the plural title, so a count of 12 followed by its title text
        // forms one description, which is passed through expandAbbreviations.
        binding.tvInstallmentCount.contentDescription = "${simulationModel.installmentCount} ${binding.tvInstallmentTitle.text}".expandAbbreviations()

        // Sent on every simulation update so that a screen reader moves to and announces the new
        // count.
        binding.tvInstallmentCount.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        binding.tvInstallmentSummary.text = getString(
            R.string.loan_installment_summary,
            simulationModel.installmentCount,
            resources.getQuantityString(installmentTitle.titleId, installmentTitle.quantity)
        )

        // The summary reuses the same plural lookup as the title, so its wording follows
        // installmentTitle.quantity.
        binding.tvInstallmentSummary.contentDescription = binding.tvInstallmentSummary.text.toString().expandAbbreviations()

        binding.tvTotalAmount.text = getString(
            com.zalrilio.android.core.R.string.amount_format,
            simulationModel.totalAmount
        )

        binding.tvTotalAmount.contentDescription = binding.tvTotalAmount.text.toString().translateMovementLabels()

        binding.tvInstallmentAmount.text = getString(
            com.zalrilio.android.core.R.string.amount_format,
            simulationModel.installmentAmount
        )

        binding.tvInstallmentAmount.contentDescription = binding.tvInstallmentAmount.text.toString().translateMovementLabels()

        // formatDayWithSuffix receives the nullable fragment context.
        binding.tvInstallmentDate.text = simulationModel.installmentDate.formatDayWithSuffix(context = context)
    }


    /**
     * Called for a full installment state; it sets the request fields and slider, then applies the
     * nested simulation model, so the simulation views are refreshed as well.
     */
    private fun applyInstallment(installment: LoanInstallmentModel) {
        binding.tvRequestAmount.text = getString(
            com.zalrilio.android.core.R.string.amount_format,
            installment.requestAmount
        )

        binding.tvRequestAmount.contentDescription = binding.tvRequestAmount.text.toString().expandAbbreviations()

        binding.circleSlider.isVisible = installment.shouldShowSlider

        // The accessibility buttons are set up only when a screen reader is active and the slider
        // is visible; nothing here hides them again.
        context?.let {
            if (it.isScreenReaderActive() && installment.shouldShowSlider) {
                setupAccessibilityButtons()
            }
        }

        binding.tvRequestTitle.text = getString(installment.requestTitle)
        binding.tvRequestTitle.contentDescription = binding.tvRequestTitle.text.toString().expandAbbreviations()
        applySimulationModel(installment.simulationModel)

        // Set on each installment update, each time replacing the previous listener.
        binding.btnContinue.setOnClickListener { onContinueClick(it) }
    }

    private fun setupAccessibilityButtons() {
        binding.btnAccessibilityIncrease.show()
        binding.btnAccessibilityLower.show()
        binding.tvInstallmentCount.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.btnAccessibilityIncrease.setOnClickListener { onAccessibilityIncrease(it) }
        binding.btnAccessibilityLower.setOnClickListener { onAccessibilityLower(it) }
    }

    private fun onAccessibilityIncrease(view: View) {
        viewModel.onAccessibilityIncrease()
    }

    private fun onAccessibilityLower(view: View) {
        viewModel.onAccessibilityDecrease()
    }

    /**
     * The creation type comes from the arguments written by newInstance and is null when there are
     * no arguments.
     */
    private fun onContinueClick(ignore: View) {
        viewModel.goToReview(arguments?.getString(LOAN_CREATION_TYPE))
    }

    private fun onInfoClick(ignore: View) {
        showOptionsModal()
    }

    /**
     * Only result code 7953 reopens the day options modal; any other result is ignored.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 7953) {
            onOptionsResult()
        }
    }

    private fun onOptionsResult() {
        showOptionsModal()
    }

    private fun showOptionsModal() {
        val title = getString(R.string.loan_installment_day_options_title)
        // The options list comes from the view model, and the position a user checks arrives back
        // in onItemChecked.
        optionsDialog = OptionsModalDialog.newInstance(title, viewModel.getDayOptions())
        optionsDialog?.show(childFragmentManager, OptionsModalDialog.logTag)

    }

    /**
     * Returns null without fetching when the fragment has no arguments; a missing REQUEST_AMOUNT
     * is read as 0 by Bundle.getLong.
     */
    private fun loadSimulation(): Job? {
       return arguments?.run {
            viewModel.fetchInstallment(
                getParcelable<SimulateLoanResponse>(
                    SIMULATION_RESPONSE
                ),
                getParcelable<TransactionData?>(
                    TRANSACTION_DATA
                ),
                getLong(REQUEST_AMOUNT)
            )
        }
    }


    override fun getScreenName(): String? {
        return "LOAN_INSTALLMENTS"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false; the binding delegate binds to this view through
        // FragmentLoanInstallmentsBinding::bind.
        return inflater.inflate(R.layout.fragment_loan_installments, container, false)
    }

    override fun onResume() {
        super.onResume()
        hideFragmentKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvInstallmentDate.setOnClickListener { onInfoClick(it) }
        binding.circleSlider.setListener(this)

        // Observed with viewLifecycleOwner, so the observer, which writes to binding, is removed
        // when the view is destroyed.
        viewModel.uiLiveData.observe(viewLifecycleOwner, simulationObserver)
    }


    /**
     * The simulation is loaded only here and not in onViewCreated, so nothing is fetched until
     * onAuthenticated runs.
     */
    override fun onAuthenticated() {
        loadSimulation()
    }

    override fun onItemChecked(position: Int) {
        // Dialog positions start at zero while days start at one, so checking position 4 simulates
        // with 5 days.
        setInstallmentDays(position + 1)
        optionsDialog?.dismiss()
    }

    /**
     * Open so that a subclass can supply a different review fragment; all six review fields are
     * passed through unchanged.
     */
    open fun createReviewFragment(loanReview: LoanInstallmentReviewModel): LoanReviewFragment {
        return LoanReviewFragment.newInstance(
            loanReview.loanSingleSimulation,
            loanReview.requestAmount,
            loanReview.startDay,
            loanReview.transactionData,
            loanReview.customDate,
            loanReview.creationType
        )
    }

    /**
     * Open hook that turns a chosen day count into a new simulation request.
     */
    open fun setInstallmentDays(days: Int) {
        viewModel.simulateLoan(days)
    }

    /**
     * The raw slider angle is forwarded, and the view model turns it into an installment choice.
     */
    override fun onAngleChanged(newAngle: Double) {
        viewModel.onSliderMove(newAngle)
    }

    companion object {
        private const val REQUEST_AMOUNT = "REQUEST_AMOUNT"
        private const val SIMULATION_RESPONSE = "SIMULATION_RESPONSE"
        private const val TRANSACTION_DATA = "TRANSACTION_DATA"
        private const val LOAN_CREATION_TYPE = "LOAN_CREATION_TYPE"

        /**
         * Stores the values under the keys that loadSimulation and onContinueClick read back;
         * transactionData may be null.
         */
        fun newInstance(
            requestAmount: Long, simulateLoanResponse: SimulateLoanResponse,
            transactionData: TransactionData?, loanCreationType: String
        ) = LoanInstallmentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SIMULATION_RESPONSE, simulateLoanResponse)
                putParcelable(TRANSACTION_DATA, transactionData)
                putString(LOAN_CREATION_TYPE, loanCreationType)
                putLong(REQUEST_AMOUNT, requestAmount)
            }
        }
    }

}

/**
 * Aliases give the generated binding fields the names used above, so the rest of the file is
 * written against these names.
 */
private val FragmentLoanInstallmentsBinding.tvRequestTitle get() = labelText
private val FragmentLoanInstallmentsBinding.tvRequestAmount get() = valueText
private val FragmentLoanInstallmentsBinding.tvInstallmentCount get() = sliderCaptionText
private val FragmentLoanInstallmentsBinding.tvInstallmentTitle get() = footerLeftText
private val FragmentLoanInstallmentsBinding.tvInstallmentSummary get() = installmentCountText
private val FragmentLoanInstallmentsBinding.tvInstallmentDate get() = dueDateText
private val FragmentLoanInstallmentsBinding.tvInstallmentAmount get() = interestText
private val FragmentLoanInstallmentsBinding.tvTotalAmount get() = totalText
private val FragmentLoanInstallmentsBinding.btnContinue get() = confirmButton
/**
 * Not binding fields, so each access runs findViewById on the root view.
 */
private val FragmentLoanInstallmentsBinding.btnAccessibilityIncrease: View
    get() = root.findViewById(R.id.btn_accessibility_increase)
private val FragmentLoanInstallmentsBinding.btnAccessibilityLower: View
    get() = root.findViewById(R.id.btn_accessibility_lower)
