/*
 * Screen where the user picks how to pay a QR payment and, where it applies, an installment plan.
 * onCreate starts collecting PaymentMethodSelectionViewModel's uiStateFlow, and each emitted
 * screen model redraws the selector button, the installments list and the available amount, then
 * runs any pending one-shot events. Installment choices take a separate path:
 * InstallmentSelectorViewModel's LiveData is observed once the view exists, adapter clicks go back
 * to that view model, and a confirmed choice is passed to the activity-scoped
 * NewQrPaymentViewModel. The payment options come in through the arguments set by newInstance and
 * reach the view model in onAuthenticated.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentPaymentMethodSelectionBinding
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardContract
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResult
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardCvvState
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption
import com.zalrilio.qr_pay.paymentmethodselection.ui.adapter.InstallmentsListAdapter
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.installmentselector.InstallmentSelectorUiModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.paymentmethodselection.PaymentMethodSelectionInformativeDialog
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.AvailableAmountLabel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.InstallmentsState
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.PaymentMethodSelectionScreenUiModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.SelectorButtonState
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbutton.QrPaymentMethodTypeButtonModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.InstallmentSelectorViewModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.PaymentMethodSelectionViewModel
import com.zalrilio.qr_pay.ui.viewmodels.NewQrPaymentViewModel
import com.zalrilio.qr_pay.utils.decorator.VerticalMarginItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodSelectionFragment : AuthenticatedFragment() {

    private val binding by viewBinding(FragmentPaymentMethodSelectionBinding::bind)

    private val installmentSelectorViewModel by viewModels<InstallmentSelectorViewModel>()
    private val paymentMethodSelectionViewModel by viewModels<PaymentMethodSelectionViewModel>()
    private val newQrPaymentViewModel by activityViewModels<NewQrPaymentViewModel>()

    /**
     * Registered in a property initializer, so the registration happens before the fragment is
     * created, as registerForActivityResult requires. The CVV verification result is handed
     * straight to the view model.
     */
    private val verificationLauncher = registerForActivityResult(
        VerificationCvvDebitCardContract()
    ) { result ->
        onVerificationResult(result)
    }

    /**
     * Persistent state is applied first, then the one-shot events. Each event acts only when
     * getContentIfNotConsumed returns non-null, so re-collecting the same model after the fragment
     * returns to STARTED does not reopen dialogs or relaunch verification.
     */
    private val stateCollector = object : FlowCollector<PaymentMethodSelectionScreenUiModel> {
        override suspend fun emit(value: PaymentMethodSelectionScreenUiModel) {

            // Selector button states other than Ready and Loading leave the button as it is.
            when (val selectorButtonState = value.selectorButtonState) {
                is SelectorButtonState.Ready -> showSelectorButton(selectorButtonState.model)
                SelectorButtonState.Loading -> binding.selectorButtonView.showLoading()
                else -> Unit
            }

            // Installment states other than Ready and NotApplicable leave the current installment
            // views unchanged.
            when (val installmentsState = value.installmentsState) {
                is InstallmentsState.Ready -> showInstallmentsReady(installmentsState)
                InstallmentsState.NotApplicable -> hideInstallmentsViews()
                else -> Unit
            }

            showAvailableAmount(availableAmountLabel = value.availableAmountLabel)

            value.showSelectorBottomSheet?.getContentIfNotConsumed()
                ?.let { showBottomSheet(it.options, it.selectedOption) }

            value.paymentMethodSelected?.getContentIfNotConsumed()
                ?.let { newQrPaymentViewModel.onMethodSelected() }

            value.showRequestDebitCardCvv?.getContentIfNotConsumed()
                ?.let { verificationLauncher.launch(it) }

            value.showInformativeDialogModel?.getContentIfNotConsumed()
                ?.let { showInformativeDialog(it) }

            // Opens the main activity, then finishes the hosting activity so this flow does not
            // stay on the back stack.
            value.goToMainActivity?.getContentIfNotConsumed()
                ?.let {
                    goToMainActivity(null, true)
                    activity?.finish()
                }
        }
    }

    /**
     * Held in a field so that the same Observer instance is registered with the view lifecycle on
     * every view creation.
     */
    private val installmentsObserver = Observer<InstallmentSelectorUiModel> { handleInstallmentSelectorModel(it) }

    /**
     * Create adapter for installments [RecyclerView].
     */
    private val installmentsAdapter = InstallmentsListAdapter {
        // A tap only forwards the installment id. The confirmed selection comes back through the
        // uiModel LiveData into handleInstallmentSelectorModel.
        installmentSelectorViewModel.selectOption(it.installmentId)
    }

    companion object {
        private const val ARG_PAYMENT_METHOD_OPTIONS = "ARG_PAYMENT_METHOD_OPTIONS"
        private const val ARG_DEBIT_CARD_CVV_STATE = "ARG_DEBIT_CARD_CVV_STATE"

        val TAG = PaymentMethodSelectionFragment::class.java.simpleName

        /**
         * The options are copied into an ArrayList because putParcelableArrayList accepts only
         * that type. The CVV state may be null and is stored as given.
         */
        fun newInstance(
            paymentMethodOptions: List<PaymentMethodOption>,
            debitCardCvvState: DebitCardCvvState?
        ): PaymentMethodSelectionFragment {
            return PaymentMethodSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PAYMENT_METHOD_OPTIONS, ArrayList(paymentMethodOptions))
                    putParcelable(ARG_DEBIT_CARD_CVV_STATE, debitCardCvvState)
                }
            }
        }
    }

    /**
     * The options are read only after authentication. API 33 and later use the typed
     * getParcelableArrayList, and older versions use the deprecated overload. The !! throws if the
     * arguments lack the options list, so the fragment must be built through newInstance.
     */
    override fun onAuthenticated() {
        super.onAuthenticated()
        paymentMethodSelectionViewModel.setUpPaymentMethods(
            requireArguments().run {
                if (SDK_INT >= 33)
                    getParcelableArrayList(
                        ARG_PAYMENT_METHOD_OPTIONS,
                        PaymentMethodOption::class.java
                    )
                else
                    @Suppress("DEPRECATION")
                    getParcelableArrayList<PaymentMethodOption>(ARG_PAYMENT_METHOD_OPTIONS)
            }!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is returned without keeping the inflated binding. The binding property binds to
        // this view later, on its first access.
        return FragmentPaymentMethodSelectionBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectorButtonView.setButtonClickListener {
            paymentMethodSelectionViewModel.showPaymentMethodSelector()
        }
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added on the next onViewCreated.
        installmentSelectorViewModel.uiModel.observe(
            viewLifecycleOwner,
            installmentsObserver
        )
        binding.layoutInstallmentsContainer.apply {
            adapter = installmentsAdapter

            // The spacing decoration is added only when the fragment has a context.
            this@PaymentMethodSelectionFragment.context?.let {
                addItemDecoration(
                    VerticalMarginItemDecoration(
                        it,
                        R.dimen.installment_item_spacing
                    )
                )
            }
            // With the item animator removed, resubmitted lists update in place without change
            // animations.
            itemAnimator = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection is launched once per fragment instance. repeatOnLifecycle cancels it on
        // stop and restarts it on start, and STARTED comes after onViewCreated, so the binding is
        // available whenever the collector touches it.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentMethodSelectionViewModel.uiStateFlow.collect(stateCollector)
            }
        }
    }

    private fun handleInstallmentSelectorModel(model: InstallmentSelectorUiModel) {
        // A null showOptions keeps the list already shown.
        model.showOptions?.let { installmentsAdapter.submitList(it) }
        // A confirmed choice tells the activity view model and asks for a new available-amount
        // label, since the amount can depend on the chosen plan.
        model.installmentsOptionSelected?.getContentIfNotConsumed()?.let {
            newQrPaymentViewModel.onInstallmentOptionSelected()
            paymentMethodSelectionViewModel.refreshAvailableAmountLabel()
        }
    }

    private fun showBottomSheet(
        options: List<PaymentMethodOption>,
        selected: PaymentMethodOption
    ) {
        val tag = "PaymentMethodSelectorBottomSheet"
        // The tag lookup stops a second sheet from being stacked while one is already attached,
        // for example after a configuration change.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            PaymentMethodSelectorBottomSheet.newInstance(options, selected)
                .show(childFragmentManager, tag)
        }
    }

    private fun showInstallmentsReady(installmentsState: InstallmentsState.Ready) {
        binding.apply {
            // The options are passed to the installment view model on every Ready emission.
            // Rendering then happens through the LiveData observer, not here.
            installmentSelectorViewModel.setUpOptions(installmentsState.list)
            if (installmentsState.shouldShowHint) { tvInstallmentsHint.show() } else { tvInstallmentsHint.hide() }
            layoutInstallmentsContainer.show()
        }
    }

    private fun hideInstallmentsViews() {
        with(binding) {
            tvInstallmentsHint.hide()
            layoutInstallmentsContainer.hide()
        }
    }

    private fun showAvailableAmount(availableAmountLabel: AvailableAmountLabel) {
        binding.selectorButtonView.apply {
            // The text is set only when the amount is available. When it is hidden, the previous
            // text stays in the view.
            setVisibilityAvailableAmount(availableAmountLabel.isAvailable)
            if (availableAmountLabel.isAvailable) {
                setAmountAvailableText(availableAmountLabel.text)
            }
        }
    }

    private fun showSelectorButton(selectorButtonModel: QrPaymentMethodTypeButtonModel) {
        binding.selectorButtonView.setData(selectorButtonModel)
    }

    private fun showInformativeDialog(dialog: PaymentMethodSelectionInformativeDialog) {
        // Without a context, for example when the fragment is detached, no dialog is shown and the
        // event is still consumed.
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.InformativeDialogTheme)
                .setCancelable(dialog.isCancelable).setTitle(dialog.title).setMessage(dialog.body)
                .setPositiveButton(dialog.buttonTitle) { _, _ ->
                    paymentMethodSelectionViewModel.handleInformativeDialogAction(dialog)
                }
                .show()
        }
    }

    /**
     * The result is passed to the view model, which decides the next state and emits it through
     * uiStateFlow.
     */
    private fun onVerificationResult(result: VerificationCvvDebitCardResult) {
        paymentMethodSelectionViewModel.handleVerificationResult(result)
    }
}
