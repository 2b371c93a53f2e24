/*
 * A bottom sheet where the user keys in a payment amount, either for a known debt or directly for
 * a company. newInstance packs the target into the fragment arguments, and onCreate unpacks them.
 * setupContent fills the labels and wires the buttons. onAuthenticated observes the shared view
 * model for validation messages and balance details. Digits arrive through the keypad callbacks
 * rather than the soft keyboard. Each key press re-runs checkInputAmount, and the Next button
 * finally either forwards the debt or pays the company.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.PmcLayoutEnterDebtAmountBinding
import com.zalrilio.android.pagomiscuentas.databinding.PmcErrorLayoutBinding
import com.zalrilio.android.pagomiscuentas.databinding.RegularModalBottomButtonsBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebtWrapper
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel

class EnterDebtAmountBottomSheet : Hilt_EnterDebtAmountBottomSheet() {
    private var company: UtilitiesCompany? = null
    private var debt: UtilitiesUserDebt? = null
    /**
     * -1 means no minimum: any entered amount, including 0 cents, passes the check in
     * onNextPressed.
     */
    private var minimumAmount = -1
    private var clientId: String? = null

    private val viewModel: PagoMisCuentasViewModel by activityViewModels()
    private val binding: PmcLayoutEnterDebtAmountBinding by viewBinding(PmcLayoutEnterDebtAmountBinding::bind)

    override fun getLayoutResId() = R.layout.pmc_layout_enter_debt_amount
    override fun getTitle() = null
    override fun getImageUrl() = null

    override fun setupContent() {
        // The soft keyboard is suppressed because input comes only from onDigitEntered,
        // onClearPressed and onSubmitPressed.
        binding.amountInput.showSoftInputOnFocus = false
        binding.currencyLabel.text = getCompanyAlias()
        val currentDebt = debt
        // Only ARS debts are prefilled with their amount. USD debts get a hint instead in
        // onAuthenticated, and other currencies get neither.
        if (currentDebt != null && currentDebt.currency == Currency.ARS) {
            binding.amountInput.amountInCents = currentDebt.amount
        }
        binding.bottomButtons.nextBtn.setOnClickListener { onNextPressed() }
        binding.bottomButtons.cancelBtn.setOnClickListener { cancel() }
    }

    override fun onAuthenticated() {
        // The observed value is a string resource id. An empty resolved message enables Next and
        // hides the error layout; a non-empty one disables Next and shows the message.
        viewModel.paymentResultLiveDataView.observe(this) {
            val errorMessage = getString(it)
            val isValid = errorMessage.isEmpty()
            with(binding) {
                errorLayout.errorDescription.text = errorMessage
                bottomButtons.nextBtn.isEnabled = isValid
                errorLayout.errorDescriptionLayout.isGone = isValid
            }
        }
        // With a debt, its details are requested; without one (the company case), only the user's
        // balance is fetched.
        if (debt != null) {
            debt?.let {
                viewModel.getDebtDetail(it)
                // For USD debts the hidden content container is shown, with a hint quoting the
                // debt amount formatted with its currency symbol.
                if (it.currency == Currency.USD) {
                    binding.contentLayout.isVisible = true
                    binding.hintText.text = getString(
                        R.string.pmc_enter_debt_hint,
                        it.amount.formatCurrencyWithSymbolWithDefaults(it.currency)
                    )
                }
            }
        } else {
            viewModel.fetchUserBalance()
        }

        viewModel.debtDetailsLiveDataView.observe(this) {
            val balance = getString(
                R.string.pmc_enter_debt_subtitle,
                it.userBalance.formatCentsLongWithDefaults()
            )
            binding.subtitleText.text = balance
            // contentDescription is set apart from the visible text and passed through
            // expandAbbreviations.
            binding.subtitleText.contentDescription = balance.expandAbbreviations()
        }
    }

    // A known debt is sent on with the entered amount once it reaches the minimum;
    // a company is paid directly with the entered amount.
    private fun onNextPressed() {
        // onCreate sets at most one of debt and company, so at most one branch here acts. A debt
        // below the minimum does nothing: with a minimum of 5000, an entry of 4999 is ignored.
        if (debt != null && amountInCents >= minimumAmount) {
            // The entered amount is passed as the first positional argument of copy, and the
            // result is sent as a one-element list.
            val updatedDebt = debt?.copy(amountInCents)
            viewModel.payDebtsAction.sendAction(UtilitiesUserDebtWrapper(listOf(updatedDebt!!)))
        }
        company?.let {
            viewModel.payDebt(it, clientId, amountInCents)
        }
    }

    private fun cancel() = dismiss()

    /**
     * Read from the input on every access, so it always reflects the latest keystroke.
     */
    private val amountInCents: Long
        get() = binding.amountInput.amountInCents

    /**
     * Prefers the company's name, then the debt's company name, else an empty label.
     */
    private fun getCompanyAlias(): String =
        company?.companyName ?: debt?.company?.companyName ?: ""

    override fun onClearPressed() {
        binding.amountInput.let { input ->
            val length = input.text?.length ?: 0
            // Only when a character was removed is validation re-run: "12,5" becomes "12," and is
            // checked again.
            if (length > 0) {
                input.text?.delete(length - 1, length)
                viewModel.checkInputAmount(input.amountInCents, debt, company)
            }
        }
    }

    override fun onSubmitPressed() {
        // The submit key appends a comma, then revalidates.
        binding.amountInput.append(",")
        viewModel.checkInputAmount(binding.amountInput.amountInCents, debt, company)
    }

    override fun onDigitEntered(text: String) {
        // Validation runs after every digit, so the error and Next state follow the input.
        binding.amountInput.append(text)
        viewModel.checkInputAmount(binding.amountInput.amountInCents, debt, company)
    }

    companion object {
        val TAG = EnterDebtAmountBottomSheet::class.java.simpleName
        val tagName: String get() = TAG
        val KEY_MINIMUM_AMOUNT = "minimumAmount"
        val KEY_CLIENT_ID = "clientId"
        /**
         * Only non-null targets and the client id are stored. minimumAmount is always written, so
         * onCreate's getInt never falls back to 0.
         */
        fun newInstance(
            company: UtilitiesCompany? = null,
            debt: UtilitiesUserDebt? = null,
            minimumAmount: Int = -1,
            clientId: String? = null
        ): EnterDebtAmountBottomSheet {
            return EnterDebtAmountBottomSheet().apply {
                arguments = Bundle().apply {
                    debt?.let { putParcelable(UtilitiesUserDebt.tag, it) }
                    company?.let { putParcelable(UtilitiesCompany.getTag(), it) }
                    putInt(KEY_MINIMUM_AMOUNT, minimumAmount)
                    clientId?.let { putString(KEY_CLIENT_ID, it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The company key is checked first: if both were present, the debt would be ignored.
            // The client id is read only in the company case.
            if (it.containsKey(UtilitiesCompany.getTag())) {
                company = it.getParcelable(UtilitiesCompany.getTag())
                clientId = it.getString(KEY_CLIENT_ID, null)
            } else if (it.containsKey(UtilitiesUserDebt.tag)) {
                debt = it.getParcelable(UtilitiesUserDebt.tag)
            }
            minimumAmount = it.getInt(KEY_MINIMUM_AMOUNT)
        }
    }
}

/**
 * Thin wrappers that call the core formatting extensions with their default arguments.
 */
private fun Long.formatCentsLongWithDefaults() = formatCentsLong()
private fun Long.formatCurrencyWithSymbolWithDefaults(currency: Currency) = formatCurrencyWithSymbol(currency)

/**
 * Aliases that give the generated binding fields the names used in the sheet's code.
 */
private val PmcLayoutEnterDebtAmountBinding.currencyLabel get() = companyName
private val PmcLayoutEnterDebtAmountBinding.subtitleText get() = companyDetail
private val PmcLayoutEnterDebtAmountBinding.hintText get() = debtDescription
private val PmcLayoutEnterDebtAmountBinding.contentLayout get() = contentContainer
private val PmcLayoutEnterDebtAmountBinding.bottomButtons get() = bottomButtonsBinding
private val RegularModalBottomButtonsBinding.nextBtn get() = primaryButton
private val RegularModalBottomButtonsBinding.cancelBtn get() = secondaryButton
private val PmcErrorLayoutBinding.errorDescription get() = messageText
private val PmcErrorLayoutBinding.errorDescriptionLayout get() = containerLayout
