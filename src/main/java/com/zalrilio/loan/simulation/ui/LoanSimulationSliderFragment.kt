/*
 * Shows an amount input in cents for the loan request or wage-advance step and hands the chosen
 * amount to the parent fragment's listener on confirm. onCreate reads the limits, title and type
 * from the arguments. onViewCreated fills the view and builds the snackbar. onAuthenticated then
 * starts observing the view model's balance LiveData. Each text change checks the amount against
 * effectiveMaxAmount, and each balance event also checks it against the balance. An out-of-range
 * amount shows the snackbar, while an in-range one relabels the screen and dismisses it.
 */
package com.zalrilio.loan.simulation.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.createCustomSnackbar
import com.zalrilio.android.core.util.extensions.dismissSnackbarIfShown
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.core.util.extensions.setSnackbarText
import com.zalrilio.android.core.util.extensions.showSnackbarIfHidden
import com.zalrilio.loan.R
import com.zalrilio.loan.databinding.FragmentLoanSimulationSliderBinding
import com.zalrilio.loan.simulation.listener.LoanAmountSliderFragmentListener
import com.zalrilio.loan.simulation.slider.LoanSimulationSliderType
import com.zalrilio.loan.simulation.viewmodel.LoanSimulationSliderViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Simulation StepOne loan amount slider
 *
 * Shared by requestLoan and payAdvanceOfWages flows
 *
 */
@AndroidEntryPoint
class LoanSimulationSliderFragment : Hilt_LoanSimulationSliderFragment() {
    override fun getScreenName(): String =
        "LOAN_AMOUNT_SLIDER"

    /**
     * Only assigned when a parent fragment exists; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: LoanAmountSliderFragmentListener

    private var minAmount: Long = 0L
    /**
     * Starting input value: onCreate stores the argument plus minAmount, e.g. current 2000 and min
     * 500 give 2500.
     */
    private var currentAmount: Long = 0L
    /**
     * Zero hides the input and its label, and makes onUserBalanceChanged cap by the balance alone.
     */
    private var maxAmount: Long = 0L
    /**
     * When positive, narrows the cap through effectiveMaxAmount; PAY_ADVANCE also gives an amount
     * equal to it the maximum labels.
     */
    private var loanAmount: Long = 0L

    private val binding: FragmentLoanSimulationSliderBinding by viewBinding(FragmentLoanSimulationSliderBinding::bind)
    private val viewModel: LoanSimulationSliderViewModel by viewModels()

    private var title: String = ""
    private var subtitle: String = ""
    private var loanSliderType: LoanSimulationSliderType = LoanSimulationSliderType.PAY_ADVANCE
    /**
     * Read from the input on every access, so it needs a live view binding.
     */
    private val sliderAmount: Long
        get() = binding.amountInput.amountInCents

    /**
     * Attached only when maxAmount is non-zero, so each keystroke revalidates against
     * effectiveMaxAmount.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(characters: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(characters: CharSequence?, start: Int, count: Int, after: Int) {
            validateAmount()
        }
        override fun afterTextChanged(editable: Editable?) {}
    }

    private val balanceObserver = Observer<LoanSimulationSliderViewModel.BalanceModel> {
        handleBalanceModel(it)
    }

    /**
     * The loading flag picks resetState or handleBackPress; then an error is shown only when its
     * event is unconsumed and yields content, and a balance only when getContentIfNotConsumed
     * yields one.
     */
    private fun handleBalanceModel(balanceModel: LoanSimulationSliderViewModel.BalanceModel) {
        if (balanceModel.showLoading) resetState() else handleBackPress()

        balanceModel.showError?.let { event ->
            if (!event.isConsumed()) {
                event.getContentIfNotConsumed()?.let {
                    showErrors(it)
                }
            }
        }

        balanceModel.showBalance?.getContentIfNotConsumed()?.let {
            onUserBalanceChanged(it)
        }
    }

    /**
     * Event handlers
     */
    fun onUserBalanceChanged(userBalance: Long) {
        val value = sliderAmount
        // With a positive max the cap is the smaller of the effective max and balance, e.g. max
        // 50000, balance 30000 gives 30000. Otherwise the balance alone is the cap.
        val upperBound = if (maxAmount > 0) minOf(effectiveMaxAmount, userBalance) else userBalance
        // The range starts at 0, so negative amounts also fail; e.g. cap 30000 and amount 35000
        // goes to the error branch.
        val shouldHide = value in 0..upperBound

        if (!shouldHide) {
            // Only the snackbar text changes here; showSnackbarIfHidden then makes it visible.
            showAmountError(userBalance)
            showSnackbarIfHidden(snackbar)
        } else {
            updateLabels(value)
            dismissSnackbarIfShown(snackbar)
        }
    }

    fun validateAmount() {
        val value = sliderAmount
        // Only the max is checked, not the balance; e.g. max 50000 and loanAmount 20000 give a cap
        // of 20000, so typing 25000 hides the keyboard and shows the snackbar.
        val shouldHide = value in 0..effectiveMaxAmount

        if (!shouldHide) {
            hideFragmentKeyboard()
            showSnackbarIfHidden(snackbar)
        } else {
            updateLabels(value)
            dismissSnackbarIfShown(snackbar)
        }
    }

    fun showAmountError(userBalance: Long) {
        val value = sliderAmount
        // The too-large text needs a positive maxAmount below the amount; otherwise the balance is
        // blamed, e.g. max 50000, balance 30000, amount 40000 gives the insufficient-balance text.
        val messageResId =
            if (1 <= maxAmount && maxAmount < value) R.string.withdrawal_amount_error
            else R.string.withdrawal_insufficient_balance_error

        // With no attached context the text is set to empty.
        snackbar?.setSnackbarText(context?.getString(messageResId) ?: "")
    }

    /**
     * Custom methods
     */

    private fun onNextClick(v: View) {
        // Sends the raw input value without re-checking any range.
        listener.onAmountSelected(sliderAmount)
    }

    private fun updateLabels(amount: Long) {
        // These defaults stay for amounts that are neither 0 nor loanAmount; maxLabel ends up on
        // the confirm button, not on the maxLabel view.
        var minLabel = getString(R.string.withdrawal_amount_label)
        var maxLabel = getString(R.string.next)

        when (loanSliderType) {
            LoanSimulationSliderType.PAY_ADVANCE -> {
                // The zero check runs first, so with loanAmount 0 an amount of 0 gets the min
                // labels.
                if (amount == 0L) {
                    minLabel = getString(R.string.withdrawal_min_label)
                    maxLabel = getString(R.string.pix_minimum_amount_large_caption)
                } else if (amount == loanAmount) {
                    minLabel = getString(R.string.withdrawal_max_label)
                    maxLabel = getString(R.string.select)
                }
                binding.minLabel.setText(minLabel)
            }
            LoanSimulationSliderType.LOAN_REQUEST -> {
                // For loan requests only the button text changes, and the slider container is
                // hidden on every label update.
                maxLabel = getString(R.string.request)
                binding.sliderContainer.visibility = View.GONE
            }
            else -> Unit
        }
        binding.confirmButton.setText(maxLabel)
    }

    /**
     * Cap for typed amounts: a positive loanAmount narrows maxAmount, e.g. max 50000 and loan
     * 20000 give 20000, while loan 0 gives 50000.
     */
    private val effectiveMaxAmount: Long
        get() {
            return if (loanAmount > 0) {
                minOf(maxAmount, loanAmount)
            } else {
                maxAmount
            }
        }

    /**
     * Companion
     */
    companion object {
        /**
         * Keys shared by newInstance and onCreate; renaming one side alone loses that value.
         */
        val MIN_AMOUNT_KEY: String = "MIN_AMOUNT"
        val CURRENT_AMOUNT_KEY: String = "CURRENT_AMOUNT"
        val MAX_AMOUNT_KEY: String = "MAX_AMOUNT"
        val TITLE_KEY: String = "TITLE"
        val SUBTITLE_KEY: String = "SUBTITLE"
        val LOAN_AMOUNT_KEY: String = "LOAN_AMOUNT"

        val FRAGMENT_TAG = "LoanAmountSliderFragment"

        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         * The parent fragment must implement the callback interface
         *
         * @param maxAmount Maximum value to send back to the caller.
         * @param minAmount Base amount added to the current amount
         * @return A new instance of fragment LoanSimulationSliderFragment.
         */
        fun newInstance(
            minAmount: Long = 0,
            currentAmount: Long = 0,
            maxAmount: Long,
            loanAmount: Long = 0,
            title: String,
            subtitle: String,
            loanSliderType: LoanSimulationSliderType = LoanSimulationSliderType.PAY_ADVANCE
        ) = LoanSimulationSliderFragment().apply {
            // The type goes in as Serializable under LoanSimulationSliderType.TAG, and onCreate
            // casts it back without a null check.
            arguments = Bundle().apply {
                putLong(MIN_AMOUNT_KEY, minAmount)
                putLong(CURRENT_AMOUNT_KEY, currentAmount)
                putLong(MAX_AMOUNT_KEY, maxAmount)
                putLong(LOAN_AMOUNT_KEY, loanAmount)
                putString(TITLE_KEY, title)
                putString(SUBTITLE_KEY, subtitle)
                putSerializable(LoanSimulationSliderType.TAG, loanSliderType)
            }
        }
    }

    /**
     * Attach listener to the fragment
     */
    private fun attachListener(fragment: Fragment) {
        // Rethrows with the parent's name, so a parent that lacks the interface fails during
        // onCreate.
        try {
            listener = fragment as LoanAmountSliderFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$fragment must implement LoanAmountSliderFragmentListener"
            )
        }
    }

    override fun onAuthenticated() {
        // Only PAY_ADVANCE requests a balance, but every type observes, and viewLifecycleOwner
        // requires the view to exist.
        if (loanSliderType == LoanSimulationSliderType.PAY_ADVANCE) {
            viewModel.getUserBalance()
        }
        viewModel.balanceLiveData.observe(viewLifecycleOwner, balanceObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            minAmount = it.getLong(MIN_AMOUNT_KEY)
            // minAmount is read first because it is added to the current amount here.
            currentAmount = it.getLong(CURRENT_AMOUNT_KEY) + minAmount
            maxAmount = it.getLong(MAX_AMOUNT_KEY)
            loanAmount = it.getLong(LOAN_AMOUNT_KEY)
            title = it.getString(TITLE_KEY) ?: ""
            subtitle = it.getString(SUBTITLE_KEY) ?: ""
            // A missing entry makes this cast throw, so arguments should come from newInstance.
            loanSliderType = (it.getSerializable(LoanSimulationSliderType.TAG) as LoanSimulationSliderType)
        }

        // With no parent fragment the listener stays unassigned.
        parentFragment?.let { attachListener(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_loan_simulation_slider, container, false)

    override fun onResume() {
        super.onResume()
        hideFragmentKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial snackbar text; showAmountError replaces it when a balance check fails.
        val snackbarText = if (loanSliderType == LoanSimulationSliderType.LOAN_REQUEST) {
            getString(R.string.reload_the_app)
        } else {
            getString(R.string.withdrawal_amount_error)
        }
        snackbar = createCustomSnackbar(binding.confirmButton, snackbarText)

        binding.valueText.text = title
        binding.maxLabel.text = subtitle
        // The watcher is added later, so setting this starting value does not trigger
        // validateAmount.
        binding.amountInput.amountInCents = currentAmount
        updateLabels(currentAmount)

        // A zero max hides the input and never attaches the watcher, so typing cannot start
        // validation.
        if (maxAmount == 0L) {
            binding.amountInput.visibility = View.GONE
            binding.labelText.visibility = View.GONE
        } else {
            binding.amountInput.visibility = View.VISIBLE
            binding.labelText.visibility = View.VISIBLE
            // Shows effectiveMaxAmount, the narrower cap, formatted from cents.
            binding.labelText.text = requireContext().getString(
                R.string.withdrawal_maximum_amount_allowed_label,
                effectiveMaxAmount.formatCentsLong()
            )
            binding.amountInput.addTextChangedListener(textWatcher)
        }

        binding.confirmButton.setOnClickListener(::onNextClick)
    }
}
