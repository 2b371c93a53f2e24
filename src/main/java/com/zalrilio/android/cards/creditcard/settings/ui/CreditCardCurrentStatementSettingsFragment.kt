/*
 * Lets the user turn on automatic payment and pick between minimum and full payment for the
 * current statement, then submit the choice. The settings passed to newInstance are read from the
 * arguments in onCreate and drive the starting selection in setupViews. Submitting sends the
 * chosen option and the existing days-after-closing value to the activity-scoped view model. Once
 * authenticated, the fragment observes the view model's UI model and reacts to one-shot events for
 * loading, labels and a toast whose closing finishes the activity.
 */
package com.zalrilio.android.cards.creditcard.settings.ui

import android.os.Bundle
import android.text.Spannable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentOption
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettings
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardCurrentStatementSettingsViewModel
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardSettingsViewModel.SettingsUiModel
import com.zalrilio.android.cards.databinding.FragmentCreditCardSettingsBinding
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show

class CreditCardCurrentStatementSettingsFragment :
    CreditCardSettingsFragment(),
    OnModalClosedListener {

    override fun setupViews() {
        with(binding) {
            stopDebitButton.hide()
            stopDebitDescription.hide()
            val firstCheckItem = firstCheckItem

            // With no settings argument, the automatic option and its options container stay in
            // their default state.
            settings?.let {
                firstCheckItem.setState(true)
                automaticPaymentOptionsContainer.show()

                // Any option other than FULL or MINIMUM leaves both choice rows unchanged.
                when (it.paymentOption) {
                    PaymentOption.FULL -> selectFullOption()
                    PaymentOption.MINIMUM -> selectMinimumOption()
                    else -> Unit
                }
            }

            firstCheckItem.setOnClickListener { onAutomaticOptionClicked(this, it) }
            secondCheckItem.setOnClickListener { onMinimumClicked(it) }
            thirdCheckItem.setOnClickListener { onFullClicked(it) }
            actionButton.setOnClickListener { onSubmitClicked(it) }
        }
    }

    /**
     * Without settings nothing is submitted, because the days after closing date come only from
     * the passed settings.
     */
    private fun onSubmitClicked(view: View) {
        settings?.let {
            val paymentOption = selectedPaymentOption()
            val daysAfterClosingDate = it.daysAfterClosingDate
            viewModel.saveSettings(paymentOption, daysAfterClosingDate)
        }
    }

    private fun onAutomaticOptionClicked(
        binding: FragmentCreditCardSettingsBinding,
        view: View
    ) {
        binding.run {
            firstCheckItem.setState(true)
            automaticPaymentOptionsContainer.show()
        }
    }

    private fun onMinimumClicked(view: View) {
        selectMinimumOption()
    }

    private fun onFullClicked(view: View) {
        selectFullOption()
    }

    private fun selectedPaymentOption(): PaymentOption {
        with(binding) {
            // FULL is chosen only when the third row is checked and the second is not; every other
            // combination, including neither checked, submits MINIMUM.
            val paymentOption = if (thirdCheckItem.isChecked && !secondCheckItem.isChecked) {
                PaymentOption.FULL
            } else {
                PaymentOption.MINIMUM
            }
            return paymentOption
        }
    }

    private fun selectFullOption() {
        with(binding) {
            secondCheckItem.setState(false)
            thirdCheckItem.setState(true)
        }
    }

    private fun selectMinimumOption() {
        with(binding) {
            secondCheckItem.setState(true)
            thirdCheckItem.setState(false)
        }
    }

    /**
     * Takes the action button out of its loading look; handleUiModel calls this when loading is
     * turned off.
     */
    override fun handleBackPress() {
        binding.actionButton.restoreState()
    }

    /**
     * Puts the action button into its loading look; handleUiModel calls this when loading is
     * turned on.
     */
    override fun resetState() {
        binding.actionButton.showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading in onCreate makes settings available before the fragment's views are created.
        settings = arguments?.getParcelable(ARG_STATEMENT_PAYMENT_SETTINGS)
    }

    private var settings: PaymentSettings? = null

    companion object {
        private const val ARG_STATEMENT_PAYMENT_SETTINGS = "PAYMENT_SETTINGS"

        /**
         * Use this factory method to create a new instance of
         * this fragment
         *
         * @return A new instance of CreditCardCurrentStatementSettingsFragment.
         */
        fun newInstance(
            paymentSettings: PaymentSettings?
        ) =
            CreditCardCurrentStatementSettingsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_STATEMENT_PAYMENT_SETTINGS, paymentSettings)
                }
            }
    }

    val viewModel: CreditCardCurrentStatementSettingsViewModel by activityViewModels()

    override fun onAuthenticated() {
        super.onAuthenticated()
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        viewModel.settingsUiModel.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.init()
    }

    override fun onModalClosed() {
        activity?.finish()
    }

    private val uiModelObserver =
        Observer<SettingsUiModel> { uiModel -> handleUiModel(uiModel) }

    private fun setPaymentDescription(paymentDescription: Spannable) {
        binding.firstLabel.text = paymentDescription
    }

    private fun setStatementPeriod(statementPeriod: Spannable) {
        binding.sixthLabel.text = statementPeriod
    }

    /**
     * The toast stays for 3000 milliseconds and has this fragment as its close listener, so
     * dismissing it leads to onModalClosed.
     */
    private fun showMessageToast(message: String) {
        ToastModal.newInstance(
            iconId = R.drawable.ic_toast,
            duration = 3000L,
            messageString = message
        ).apply {
            setOnModalClosedListener(this@CreditCardCurrentStatementSettingsFragment)
            show(this@CreditCardCurrentStatementSettingsFragment.parentFragmentManager, "")
        }
    }

    private fun handleUiModel(uiModel: SettingsUiModel) {
        // Each event is consumed once, so a UI model delivered again does not repeat the loading
        // change, the toast or the label updates; true turns loading on and false turns it off.
        uiModel.showLoading?.getContentIfNotConsumed()?.let {
            if (it) resetState() else handleBackPress()
        }
        uiModel.showToastAndCloseSettings?.getContentIfNotConsumed()?.let { showMessageToast(it) }
        uiModel.showPaymentDescription?.getContentIfNotConsumed()?.let { setPaymentDescription(it) }
        uiModel.showStatementPeriod?.getContentIfNotConsumed()?.let { setStatementPeriod(it) }
    }
}
