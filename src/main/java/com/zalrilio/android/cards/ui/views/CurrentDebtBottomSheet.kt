/*
 * Shows the card's current debt in a bottom sheet and lets the user go on to pay it. setupContent
 * collects the view model's state while the sheet is at least STARTED and wires both buttons, and
 * onAuthenticated asks the view model to init. Every emitted CurrentDebtUiModel runs through
 * uiCollector, which applies the one-shot error, balance and statement events, then the pay
 * button's enabled and visible flags. The secondary button calls viewModel.pay(), and a statement
 * arriving through showPaymentOptionsScreen opens PaySummaryActivity.
 */
package com.zalrilio.android.cards.ui.views

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalrilio.android.card.models.CurrencyCard
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.paysummary.PaySummaryActivity
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.cards.databinding.CurrentDebtBottomSheetLayoutBinding
import com.zalrilio.android.cards.ui.models.CurrentDebtBalanceModel
import com.zalrilio.android.cards.ui.models.CurrentDebtUiModel
import com.zalrilio.android.cards.ui.viewmodels.CurrentDebtViewModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CurrentDebtBottomSheet : Hilt_CurrentDebtBottomSheet() {

    companion object {
        /**
         * KClass.simpleName is nullable, so this value has type String?.
         */
        val simpleName = CurrentDebtBottomSheet::class.simpleName

        fun createSheet(): CurrentDebtBottomSheet = CurrentDebtBottomSheet()
    }

    private val binding by viewBinding(CurrentDebtBottomSheetLayoutBinding::bind)
    private val viewModel: CurrentDebtViewModel by viewModels()

    override fun getTitle(): String = " "
    override fun getLayoutResId(): Int = R.layout.current_debt_bottom_sheet_layout
    override fun getImageUrl(): String? = null

    override fun setupContent() {
        lifecycleScope.launch {
            // Collection is cancelled when the sheet drops below STARTED and starts again on
            // return, so views change only while the sheet is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(uiCollector)
            }
        }
        // The secondary button pays and the primary button only dismisses the sheet.
        binding.secondaryButton.setOnClickListener(::onPayOptionClick)
        binding.primaryButton.setOnClickListener(::onCancelClick)
    }

    override fun onAuthenticated() {
        viewModel.init()
    }

    private val uiCollector = FlowCollector<CurrentDebtUiModel> { uiModel ->
        uiModel.showErrors?.getContentIfNotConsumed()?.let(::showErrors)
        uiModel.currentDebtBalanceModel?.getContentIfNotConsumed()?.let(::showBalance)
        // Events are read through getContentIfNotConsumed(), so a model delivered again after a restart
        // does not reopen the summary or reshow errors.
        uiModel.showPaymentOptionsScreen?.getContentIfNotConsumed()?.let(::showStatement)
        // These two flags are plain values, not events, so each emission, including one seen again
        // after a restart, restores the pay button's state.
        setPayEnabled(uiModel.paymentOptionsIsEnabled)
        setPayVisible(uiModel.paymentOptionIsVisible)
    }

    private fun onPayOptionClick(view: View) {
        viewModel.pay()
    }

    private fun onCancelClick(view: View) = dismiss()

    private fun showBalance(currentDebtBalanceModel: CurrentDebtBalanceModel) {

        // setDisplayedState switches the root's displayed child, so the layout must keep the
        // loading view at index 0 and the debt content at index 1.
        when (currentDebtBalanceModel) {
            is CurrentDebtBalanceModel.Loading -> setDisplayedState(0)

            is CurrentDebtBalanceModel.CurrentDebt -> {
                setDisplayedState(1)
                // The title is written to bodyText and the subtitle to titleText.
                showTitle(currentDebtBalanceModel.title)
                showSubtitle(currentDebtBalanceModel.subtitle)
                showAmount(currentDebtBalanceModel.amount)
            }
        }
    }

    private fun showTitle(title: String?) {
        binding.bodyText.text = title
    }

    private fun setDisplayedState(index: Int) {
        binding.root.displayedChild = index
    }

    private fun showAmount(amount: Long?) {
        // A null amount hides the view; otherwise it is shown and formatted as ARS.
        amount?.let {
            binding.amountText.show()
            binding.amountText.setAmount(it, CurrencyCard.ARS)
        } ?: binding.amountText.hide()
    }

    private fun showSubtitle(subtitle: String?) {
        subtitle?.let {
            binding.titleText.show()
            binding.titleText.text = it
        } ?: binding.titleText.hide()
    }

    private fun showStatement(statement: PayStatementMinimumModel) {
        // When the fragment has no context the statement event is already consumed, so the summary
        // is never opened for it.
        context?.let { startActivity(PaySummaryActivity.createIntent(it, statement)) }
    }

    private fun setPayEnabled(isEnabled: Boolean) {
        binding.secondaryButton.setEnabledState(isEnabled)
    }

    private fun setPayVisible(isVisible: Boolean) {
        // GONE keeps no space for the button in the layout, unlike INVISIBLE.
        binding.secondaryButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
