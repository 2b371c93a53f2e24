/*
 * Builds the settings screen for a card's last statement from a LastStatementConfig passed in the
 * fragment arguments. setupViews shows the stop-debit controls only when that config is
 * WillBePayedAutomatically. After authentication, the fragment observes the activity-scoped view
 * model's settings UI model and then passes the same config to init. Events from that model open
 * the stop-debit bottom sheet or fill the description and statement period labels.
 */
package com.zalrilio.android.cards.creditcard.settings.ui

import android.os.Bundle
import android.text.Spannable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig.WillBePayedAutomatically
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardLastStatementSettingsViewModel
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardSettingsViewModel
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.StopDebitUiModel
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show

internal class CreditCardLastStatementSettingsFragment : CreditCardSettingsFragment() {

    /**
     * Read back from the arguments in onCreate. It stays null when no config was passed to
     * newInstance.
     */
    private var lastStatementConfig: LastStatementConfig? = null

    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for this type
     * gets the same instance.
     */
    protected val viewModel: CreditCardLastStatementSettingsViewModel by activityViewModels()

    /**
     * Each field is read through getContentIfNotConsumed. A null field or an already-consumed
     * event is skipped, so a later delivery does not repeat the action.
     */
    private val uiModelObserver = Observer<CreditCardSettingsViewModel.SettingsUiModel> { uiModel ->
        uiModel.showStopDebitBottomSheet?.getContentIfNotConsumed()?.let {
            showStopDebitSheet(it)
        }
        uiModel.showPaymentDescription?.getContentIfNotConsumed()?.let {
            showPaymentDescription(it)
        }
        uiModel.showStatementPeriod?.getContentIfNotConsumed()?.let {
            showStatementPeriod(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lastStatementConfig = arguments?.getParcelable(ARG_LAST_STATEMENT_CONFIG)
    }

    /**
     * Hides the automatic payment options and the action button in every case. The stop-debit
     * views appear only for automatic payment; for any other config, or for null, they keep their
     * layout state.
     */
    override fun setupViews() = with(binding) {
        automaticPaymentOptionsContainer.hide()
        actionButton.hide()
        if (lastStatementConfig is WillBePayedAutomatically) {
            stopDebitButton.show()
            stopDebitDescription.show()
            firstCheckItem.setState(true)
            stopDebitButton.setOnClickListener { viewModel.onStopDebitClicked() }
        }
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // Tied to viewLifecycleOwner, so observation ends when the view is destroyed, even though
        // the view model lives as long as the activity.
        viewModel.settingsUiModel.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.init(lastStatementConfig)
    }

    private fun showPaymentDescription(paymentDescription: Spannable) {
        binding.stopDebitDescription.text = paymentDescription
    }

    private fun showStatementPeriod(statementPeriod: Spannable) {
        binding.sixthLabel.text = statementPeriod
    }

    private fun showStopDebitSheet(stopDebitUiModel: StopDebitUiModel) {
        // Null when the config is not WillBePayedAutomatically, and the null is passed on to the
        // sheet.
        val pendingScheduledPayment =
            (lastStatementConfig as? WillBePayedAutomatically)?.pendingScheduledPayment
        CreditCardStopDebitBottomSheet.newInstance(pendingScheduledPayment, stopDebitUiModel)
            .show(childFragmentManager, "CreditCardStopDebitBottomSheet")
    }

    companion object {
        private const val ARG_LAST_STATEMENT_CONFIG = "LAST_STATEMENT_CONFIG"

        /**
         * Puts the config in the arguments Bundle so onCreate can read it back; a null config is
         * stored as null.
         */
        fun newInstance(
            lastStatementConfig: LastStatementConfig?,
        ): CreditCardLastStatementSettingsFragment = CreditCardLastStatementSettingsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_LAST_STATEMENT_CONFIG, lastStatementConfig)
            }
        }
    }
}
