/*
 * Collects a debit card CVV through a three-pin input driven by an on-screen pinpad and reports
 * input, completion and results to a view model shared with the host activity. The card details
 * arrive as a parcelable argument set by newInstance. handleSessionIntent asks the view model for
 * the label text built from the card's last four digits. The fragment renders the view model's UI
 * state while started, and each field of that state is acted on at most once. Pin completion saves
 * the CVV, and the next button posts a successful result.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.views.PINInputViewFocusListener
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentVerificationCvvDebitCardBinding
import com.zalrilio.qr_pay.domain.CvvRequestInputModel
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResultType
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.paymentmethodselection.PaymentMethodSelectionInformativeDialog
import com.zalrilio.qr_pay.ui.uimodel.VerificationCvvUiModel
import com.zalrilio.qr_pay.ui.viewmodels.VerificationCvvDebitCardViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationCvvDebitCardFragment() :
    Hilt_VerificationCvvDebitCardFragment(), PINInputViewFocusListener {

    private val binding by viewBinding(FragmentVerificationCvvDebitCardBinding::bind)

    /**
     * Scoped to the host activity, so this instance and its state are shared with that activity
     * and outlive this fragment's view.
     */
    private val viewModel: VerificationCvvDebitCardViewModel by activityViewModels()

    /**
     * Null when there are no arguments or the stored value is not a CvvRequestInputModel; the key
     * matches the one written in newInstance.
     */
    private val cvvRequestInputModel: CvvRequestInputModel? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let { arguments ->
            val key = CvvRequestInputModel.simpleName
            // API 33 and above use the typed overload; older versions read an untyped Parcelable
            // and use a safe cast so a wrong type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(key, CvvRequestInputModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>(key) as? CvvRequestInputModel
            }
        }
    }

    /**
     * Each field is optional and wrapped; a null field or content already consumed skips that
     * branch, so a re-emitted state does not show a dialog or navigate twice.
     */
    private val uiModelCollector = FlowCollector<VerificationCvvUiModel> { uiModel ->
        uiModel.explanationSpannableLastFourNumber?.getContentIfNotConsumed()
            ?.let(::setInfoText)

        uiModel.showNextButton?.getContentIfNotConsumed()?.let(::setLoadingVisible)

        uiModel.showInformativeDialogModel?.getContentIfNotConsumed()?.let { dialogModel ->
            showInformativeDialog(dialogModel)
        }

        // The activity is finished right after starting navigation, so it is not left on the back
        // stack.
        uiModel.goToMainActivity?.getContentIfNotConsumed()?.let {
            goToMainActivity(null, true)
            activity?.finish()
        }
    }

    companion object {

        fun newInstance(model: CvvRequestInputModel): VerificationCvvDebitCardFragment {
            return VerificationCvvDebitCardFragment().apply {
                // Stored under CvvRequestInputModel.simpleName, the same key cvvRequestInputModel
                // reads back.
                arguments = bundleOf(CvvRequestInputModel.simpleName to model)
            }
        }

        val tag: String = VerificationCvvDebitCardFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verification_cvv_debit_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the fragment lifecycle at STARTED and is cancelled when the view
        // lifecycle scope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collect(uiModelCollector)
        }

        setupPinInput()

        binding.tvNoDebitCard.setOnClickDebounced {
            // Without a model in the arguments, the tap does nothing.
            cvvRequestInputModel?.let { isEnabled ->
                viewModel.postDialogEvent(isEnabled.isDebitCardOnlyPaymentMethodEnabled())
            }
        }

        binding.btnNext.setOnClickDebounced {
            handleResultType(VerificationCvvDebitCardResultType.SUCCESSFULLY)
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Passes null when no model was supplied in the arguments.
        viewModel.loadDescription(cvvRequestInputModel?.debitCardLastFourNumber)
    }

    override fun getFocusView(): View {
        // Falls back to the pin input itself when none of its descendants has focus.
        return findDeepestFocusedChild(binding.pinInput) ?: binding.pinInput
    }

    // Follows the focused child down to the innermost focused view.
    private fun findDeepestFocusedChild(view: ViewGroup): View? {
        val child = view.focusedChild
        // Stops at a focused view that is not a group, or returns null when this group has no
        // focused child.
        if (child !is ViewGroup) return child
        return findDeepestFocusedChild(child)
    }

    private fun setInfoText(spannable: Spannable) {
        binding.cvvLabel.text = spannable
    }

    private fun setupPinInput() {
        binding.pinInput.listener = this
        binding.pinInput.apply {
            // Three pins, one per CVV digit, sized from the sdp and ssp scalable dimension
            // resources.
            resetPins(
                3,
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._38sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._46sdp),
                resources.getDimension(com.intuit.ssp.R.dimen._24ssp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._13sdp)
            )
            // Completion is posted before the CVV is saved.
            onCompleted = { pin ->
                viewModel.postCompletion(true)
                viewModel.saveCvv(pin)
            }
            requestFocus()
            // Each pinpad value goes into the pin input. Only when a view to the right of the
            // focused one exists and the value contains "-1" is completion posted as false.
            binding.pinpad.onPinItemClickListener = {
                setCurrentValue(it)
                getFocusView()?.focusSearch(View.FOCUS_RIGHT)?.let { _ ->
                    if (it.contains("-1")) viewModel.postCompletion(false)
                }
            }
        }
    }

    private fun handleResultType(type: VerificationCvvDebitCardResultType) {
        viewModel.postResult(type)
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        // True shows switcher child 1 and false shows child 0. The switcher is left unchanged when
        // it already shows the requested child.
        if (isVisible && binding.switcher.displayedChild == 0) {
            binding.switcher.displayedChild = 1
        } else if (!isVisible && binding.switcher.displayedChild == 1) {
            binding.switcher.displayedChild = 0
        }
    }

    private fun showInformativeDialog(dialog: PaymentMethodSelectionInformativeDialog) {
        // No dialog is built when the fragment is not attached to a context.
        context?.let { context ->
            MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme).apply {
                this.setCancelable(dialog.isCancelable)
                this.setTitle(dialog.title)
                this.setMessage(dialog.body)
                this.setPositiveButton(
                    dialog.buttonTitle
                ) { dialogInterface, i ->
                    onDialogConfirmed(dialog, dialogInterface, i)
                }
                this.show()
            }
        }
    }

    private fun onDialogConfirmed(
        type: PaymentMethodSelectionInformativeDialog,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        // The confirmed dialog model is handed back so the view model chooses the follow-up
        // action.
        viewModel.onDialogAction(type)
    }
}
