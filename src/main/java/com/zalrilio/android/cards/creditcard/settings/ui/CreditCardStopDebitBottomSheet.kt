/*
 * Shows a bottom sheet for stopping a pending scheduled payment. In onCreate it reads the payment
 * and a display model from its arguments, then fills the title and description from that model.
 * Once authenticated, it observes the settings stream of the activity-scoped view model. A button
 * click asks that view model to delete the payment by id. The events the view model emits drive
 * the button's loading state, error display and a toast whose closing finishes the host activity.
 * Build the sheet through newInstance so the argument keys match those read in onCreate.
 */
package com.zalrilio.android.cards.creditcard.settings.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PendingScheduledPayment
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardLastStatementSettingsViewModel
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardSettingsViewModel
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.StopDebitUiModel
import com.zalrilio.android.cards.databinding.CreditCardStopDebitBottomSheetBinding
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class CreditCardStopDebitBottomSheet : AuthenticatedBottomSheet(), OnModalClosedListener {

    private val binding by viewBinding(CreditCardStopDebitBottomSheetBinding::bind)

    /**
     * Scoped to the activity, so the sheet observes the same view model instance that performs the
     * deletion.
     */
    private val viewModel by activityViewModels<CreditCardLastStatementSettingsViewModel>()

    private val settingsObserver =
        Observer<CreditCardSettingsViewModel.SettingsUiModel> { model ->
            model.showLoading?.getContentIfNotConsumed()?.let {
                // True shows progress on the cancel button through onSheetHidden; false restores
                // the button through dismissSheet.
                if (it) {
                    onSheetHidden()
                } else {
                    dismissSheet()
                }
            }
            model.showErrors?.getContentIfNotConsumed()?.let {
                showErrors(it)
            }
            model.showToastAndCloseSettings?.getContentIfNotConsumed()?.let {
                showToast(it)
            }
        }

    /**
     * Stays null when newInstance received a null payment; the stop click then sends no request.
     */
    private var pendingPayment: PendingScheduledPayment? = null
    private var stopDebitModel: StopDebitUiModel? = null

    private fun showToast(modalText: String) {
        // The toast shows for 3000 ms and is hosted on this sheet's child fragment manager with an
        // empty tag.
        ToastModal.newInstance(
            CoreR.drawable.o,
            duration = 3000,
            messageString = modalText
        ).apply {
            // Registering this sheet means onModalClosed runs when the toast closes, which
            // finishes the activity.
            setOnModalClosedListener(this@CreditCardStopDebitBottomSheet)
            show(
                this@CreditCardStopDebitBottomSheet.childFragmentManager,
                ""
            )
        }
    }

    override fun getLayoutResId() = R.layout.i0

    override fun getTitle(): String? = null

    override fun setupContent() = with(binding) {
        confirmButton.setOnClickListener(::onCloseClicked)
        cancelButton.setOnClickListener(::onStopClicked)
    }

    // Closing the toast ends the whole flow
    override fun onModalClosed() {
        activity?.finish()
    }

    override fun dismissSheet() = with(binding) {
        cancelButton.restoreState()
    }

    override fun onSheetHidden() = with(binding) {
        cancelButton.showLoading()
    }

    override fun onAuthenticated() {
        // Observation starts only after authentication, so no events reach the sheet earlier;
        // using the fragment as lifecycle owner stops observation when it is destroyed.
        viewModel.settingsUiModel.observe(this, settingsObserver)
    }

    override fun getImageUrl(): String? {
        return null
    }

    companion object {
        fun newInstance(
            pendingScheduledPayment: PendingScheduledPayment?,
            stopDebitModel: StopDebitUiModel
        ) = CreditCardStopDebitBottomSheet().apply {
            arguments = Bundle().apply {
                // These keys must match the ones read in onCreate, or both fields stay null.
                putParcelable("PENDING_SCHEDULED_PAYMENT", pendingScheduledPayment)
                putParcelable("STOP_DEBIT_MODEL", stopDebitModel)
            }
        }
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }

    private fun onStopClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // Copying the mutable field to a local lets the null check smart-cast the value.
        val payment = pendingPayment
        if (payment != null) {
            val id = payment.id
            viewModel.deleteScheduledPayment(id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            pendingPayment = getParcelable("PENDING_SCHEDULED_PAYMENT")
            stopDebitModel = getParcelable("STOP_DEBIT_MODEL")
        }

        stopDebitModel?.let { model ->
            with(binding) {
                // The description shows the payment month and the title shows the total amount;
                // with no model, neither is set.
                descriptionText.text = model.paymentMonth
                titleText.text = model.paymentTotalAmount
            }
        }
    }
}
