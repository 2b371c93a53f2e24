/*
 * Shows the payment summary for the statement passed in the arguments. After authentication it
 * asks PaySummaryViewmodel to load that statement and observes its ui model to fill two texts,
 * build tappable options and switch the root's displayed child between loading and content. Each
 * option opens a manual amount bottom sheet with its own PaymentAmount. An activity-scoped shared
 * view model supplies toast messages, and closing a toast finishes the activity.
 */
package com.zalrilio.android.cards.creditcard.paysummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.requestcard.ui.RequestCardOption
import com.zalrilio.android.cards.creditcard.home.requestcard.ui.RequestCardOptionView
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.AdvanceMoneyManualNumberInputBottomSheet
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.AdvanceMoneyResultUiModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.TypeOfMoneyAdvancementContext
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyResultSharedViewmodel
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.cards.creditcard.paysummary.uimodel.PaymentAmount
import com.zalrilio.android.cards.creditcard.paysummary.viewmodel.PaySummaryViewmodel
import com.zalrilio.android.cards.databinding.FragmentPaySummaryBinding
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.util.animateHeightChange
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaySummaryFragment : AuthenticatedFragment(), OnModalClosedListener {

    /**
     * Read lazily, first in onAuthenticated, and throws IllegalStateException with the given
     * message when the arguments lack a statement under the same key newInstance writes.
     */
    private val statement by lazy(LazyThreadSafetyMode.NONE) {
        checkNotNull(arguments?.getParcelable<PayStatementMinimumModel>("STATEMENT_KEY_BUNDLE")) {
            "Debes pasar un statement"
        }
    }
    private val binding: FragmentPaySummaryBinding by viewBinding(FragmentPaySummaryBinding::bind)
    private val viewModel by viewModels<PaySummaryViewmodel>()
    /**
     * Scoped to the activity, so every fragment in that activity that asks for this view model
     * gets the same instance.
     */
    private val advanceMoneyViewModel: AdvanceMoneyResultSharedViewmodel by activityViewModels()
    private var toastModal: ToastModal? = null

    /**
     * showData is applied on every emission, while errors and loading go through
     * getContentIfNotConsumed, so content already consumed is skipped.
     */
    private val uiModelObserver =
        Observer<PaySummaryViewmodel.PaymentSummaryUiModel> { uiModel ->
            uiModel.showData?.let { data ->
                binding.layoutBinding.whatHappensIfNotPayingText.text = data.whatHappensIfYouDecideNotToPay
                binding.layoutBinding.whatWillHappenWithPaymentText.text = data.whatWillHappenWithThisPayment
                showOptions(data.options)
            }
            uiModel.showErrors?.getContentIfNotConsumed()?.let { message ->
                showErrorList(message)
            }
            uiModel.showLoading?.getContentIfNotConsumed()?.let { loading ->
                setLoading(loading)
            }
        }

    private val advanceResultObserver = Observer<AdvanceMoneyResultUiModel> { uiModel ->
        uiModel.showToast?.getContentIfNotConsumed()?.let { message ->
            showToast(message)
        }
    }

    companion object {
        /**
         * Use this factory, because a fragment built without these arguments fails as soon as
         * statement is read.
         */
        fun newInstance(statement: PayStatementMinimumModel): PaySummaryFragment {
            return PaySummaryFragment().apply {
                arguments = bundleOf("STATEMENT_KEY_BUNDLE" to statement)
            }
        }
    }

    private fun showOptions(list: List<Pair<RequestCardOption, PaymentAmount?>>) {
        // Runs in the fragment's lifecycleScope and returns without changes when the fragment has
        // no context.
        lifecycleScope.launch {
            val context = context ?: return@launch
            // Cleared first, so new data replaces the old options instead of adding to them.
            binding.layoutBinding.optionsContainer.removeAllViews()
            // Each view's click keeps the PaymentAmount paired with its option.
            val options = list.map { (option, paymentAmount) ->
                RequestCardOptionView(context).apply {
                    setData(option) {
                        openManualNumberInput(paymentAmount)
                    }
                }
            }
            // Options are added one by one with a short pause between them
            options.forEach { option ->
                delay(50)
                // Each add is wrapped in a height animation after a 50 ms delay, so with three
                // options the last one is added after about 150 ms.
                binding.layoutBinding.optionsContainer.animateHeightChange() {
                    binding.layoutBinding.optionsContainer.addView(option)
                }
            }
        }
    }

    private fun showToast(message: String) {
        // The tag lookup allows only one toast at a time, and a message that arrives while one is
        // showing is dropped.
        parentFragmentManager.findFragmentByTag("toastTag") ?: run {
            toastModal = ToastModal.newInstance(R.drawable.ic_toast, -1, 3000L, message)
                .apply {
                    // Closing this toast calls onModalClosed, which finishes the activity.
                    setOnModalClosedListener(this@PaySummaryFragment)
                }
            toastModal?.show(parentFragmentManager, "toastTag")
        }
    }

    private fun openManualNumberInput(paymentAmount: PaymentAmount?) {
        // Same tag guard, so repeated taps open at most one bottom sheet.
        parentFragmentManager.findFragmentByTag("ManualNumberInputBottomSheet")
            ?: run {
                AdvanceMoneyManualNumberInputBottomSheet.newInstance(
                    paymentAmount,
                    TypeOfMoneyAdvancementContext.PAYMENT
                ).show(parentFragmentManager, "ManualNumberInputBottomSheet")
            }
    }

    /**
     * true shows child 0 through resetState and false shows child 1 through handleBackPress, so
     * those two overrides also act as the loading switch.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    /**
     * Only switches the root to child 1, the same view shown when loading ends.
     */
    override fun handleBackPress() {
        binding.root.setDisplayedChild(1)
    }

    override fun onModalClosed() {
        activity?.finish()
    }

    override fun resetState() {
        binding.root.setDisplayedChild(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.card_request_fragment_layout, container, false)
    }

    /**
     * Unhooks the listener so a toast that outlives this fragment cannot call back into it, then
     * drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        toastModal?.setOnModalClosedListener(null)
        toastModal = null
    }

    /**
     * Observers use the fragment as owner, and LiveData passes the latest value when an observer
     * becomes active, so a result loaded before observing is still delivered.
     */
    override fun onAuthenticated() {
        viewModel.loadPaySummary(statement)

        viewModel.uiModel.observe(this, uiModelObserver)
        advanceMoneyViewModel.uiModel.observe(this, advanceResultObserver)
    }
}
