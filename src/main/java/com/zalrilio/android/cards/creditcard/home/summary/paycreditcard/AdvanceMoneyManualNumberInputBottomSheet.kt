/*
 * Bottom sheet that lets the user type an amount on a custom pinpad and confirm a money
 * advancement with a slide gesture. Arguments written by newInstance are read lazily and passed to
 * AdvanceMoneyViewmodel once authentication completes. The sheet then renders each
 * AdvanceMoneyUiModel the view model emits. Every text change is forwarded as cents through
 * onInput, and the slide submits the field's current cents through onSlideToConfirm. On a success
 * event the result goes to the activity-scoped shared view model, and the sheet closes.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard

import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.AdvanceMoneyUiModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.TypeOfMoneyAdvancementContext
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyResultSharedViewmodel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyViewmodel
import com.zalrilio.android.cards.creditcard.paysummary.uimodel.PaymentAmount
import com.zalrilio.android.cards.databinding.CreditCardManualNumberInputBottomSheetBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.startDefaultAnimation
import com.zalrilio.android.core.util.extensions.vibrateFor
import com.zalrilio.android.coreui.R as coreuiR
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.getVibrator
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class AdvanceMoneyManualNumberInputBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding {
        CreditCardManualNumberInputBottomSheetBinding.bind(it)
    }

    /**
     * Read under the same "payment amount" key that newInstance writes, and unsynchronized, so it
     * must be read on one thread. It is null when arguments are absent or the value is not a
     * PaymentAmount. API 33 and later use the typed getParcelable, while older versions cast the
     * untyped result.
     */
    private val paymentAmount: PaymentAmount? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "payment amount",
                    PaymentAmount::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(
                    "payment amount",
                ) as? PaymentAmount
            }
        }
    }

    /**
     * Falls back to ADVANCEMENT when arguments are missing or the key holds no
     * TypeOfMoneyAdvancementContext, so init always receives a non-null context.
     */
    private val advancementContext: TypeOfMoneyAdvancementContext
            by lazy(LazyThreadSafetyMode.NONE) {
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "ADVANCEMENT_CONTEXT_KEY",
                            TypeOfMoneyAdvancementContext::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable(
                            "ADVANCEMENT_CONTEXT_KEY"
                        ) as? TypeOfMoneyAdvancementContext
                    }
                } ?: TypeOfMoneyAdvancementContext.ADVANCEMENT
            }

    private val viewModel: AdvanceMoneyViewmodel by viewModels()
    /**
     * Scoped to the activity, so the payment result outlives this sheet after dismiss.
     */
    private val resultSharedViewModel: AdvanceMoneyResultSharedViewmodel by activityViewModels()

    override fun setupContent() {
        binding.inputLayout.pinpad.showSecondaryIndicator()

        val backspaceValue = resources.getString(coreuiR.string.pinpad_delete_key)
        val pointValue = resources.getString(coreuiR.string.pinpad_decimal_key)

        binding.inputLayout.transferEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Sends the field's cents value rather than its raw comma-formatted text, and runs
                // for both typed and deleted characters.
                viewModel.onInput(binding.inputLayout.transferEt.amountInCents)
            }
        })
        // Keys are told apart by comparing them with the string resources, so those strings must
        // match the pinpad's delete and decimal values.
        binding.inputLayout.pinpad.onPinItemClickListener = { key ->
            context?.let {
                // Gives a 50 ms haptic tick per key, skipped when the fragment has no context or
                // no vibrator is available.
                it.getVibrator()?.vibrateFor(50)
            }
            when (key) {
                backspaceValue -> deleteLastDigit()
                // The decimal key appends a comma rather than the key's own string.
                pointValue -> binding.inputLayout.transferEt.append(",")
                else -> binding.inputLayout.transferEt.append(key)
            }
        }
        binding.inputLayout.slideToConfirm.setSlideButtonListener {
            // Submits whatever cents the field holds at the moment of the slide.
            viewModel.onSlideToConfirm(binding.inputLayout.transferEt.amountInCents)
        }
    }

    override fun getLayoutResId(): Int = R.layout.credit_card_manual_number_input_bottom_sheet

    override fun getTitle(): String? = null

    override fun getImageUrl(): String? = null

    /**
     * Overridden to swap views instead of closing the sheet; handleUiModel calls it when loading
     * ends, and actual closing goes through dismiss().
     */
    override fun dismissSheet() {
        // Second child holds the input content
        binding.contentSwitcher.displayedChild = 1
    }

    /**
     * Likewise this does not react to hiding; handleUiModel calls it to show the loading child
     * while showLoading is true.
     */
    override fun onSheetHidden() {
        // First child holds the loading view
        binding.contentSwitcher.displayedChild = 0
    }

    override fun onAuthenticated() {
        // The view model is initialised with the parsed arguments before the observer is attached,
        // and the observer uses the fragment itself as lifecycle owner.
        viewModel.init(paymentAmount, advancementContext)
        viewModel.uiModel.observe(this, uiModelObserver)
    }

    private val uiModelObserver = Observer<AdvanceMoneyUiModel> {
        handleUiModel(it)
    }

    private fun deleteLastDigit() {
        // Example: "12,5" has length 4, so delete(3, 4) leaves "12,". On an empty or null text
        // nothing is removed.
        val length = binding.inputLayout.transferEt.text?.length ?: 0
        if (length > 0) {
            binding.inputLayout.transferEt.text?.delete(length - 1, length)
        }
    }

    private fun showError(errorMessage: String?) {
        with(binding.inputLayout) {
            // Null makes the error invisible but keeps its layout space; a message is shown,
            // animated and then set as text.
            if (errorMessage == null) {
                tvError.makeInvisible()
            } else {
                tvError.show()
                tvError.startDefaultAnimation()
                tvError.text = errorMessage
            }
        }
    }

    private fun setSlideToConfirmVisible(isVisible: Boolean) {
        with(binding.inputLayout.slideToConfirm) {
            if (isVisible) {
                show()
            } else {
                makeInvisible()
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // Blocks user dismissal while the payment is in progress; false re-enables it and
            // resets the slider so it can be slid again.
            isCancelable = false
            binding.inputLayout.slideToConfirm.showProgress()
        } else {
            isCancelable = true
            binding.inputLayout.slideToConfirm.resetState()
        }
    }

    /**
     * Fields wrapped in events act only once, so a model redelivered to a new observer does not
     * repeat errors, slider visibility, payment loading, success or forced input. Plain fields are
     * reapplied every time. A null plain field leaves the view unchanged, except showInputError,
     * where null hides the error.
     */
    private fun handleUiModel(uiModel: AdvanceMoneyUiModel) {
        uiModel.showSavingsAccountLabel?.let {
            binding.inputLayout.subtitleText.text = it
        }

        uiModel.showError?.getContentIfNotConsumed()?.let { errorItems ->
            showErrors(errorItems)
        }

        uiModel.showLoading?.let { shouldShowLoading ->
            if (shouldShowLoading) {
                onSheetHidden()
            } else {
                dismissSheet()
            }
        }
        uiModel.showSlideToConfirm?.getContentIfNotConsumed()?.let { isVisible ->
            setSlideToConfirmVisible(isVisible)
        }
        uiModel.showInputError.let(::showError)
        uiModel.showPaymentLoading?.getContentIfNotConsumed()?.let(::setLoading)

        uiModel.showSuccessAndHideBottomSheet?.getContentIfNotConsumed()?.let {
            // Passes the result on before dismiss, so the activity receives it even though this
            // sheet is removed.
            resultSharedViewModel.onPaymentSent(it)
            dismiss()
        }

        uiModel.showForcedInput?.getContentIfNotConsumed()?.let {
            // Overwrites the user's entry with an amount pushed by the view model.
            binding.inputLayout.transferEt.amountInCents = it
        }
        uiModel.showTitle?.let {
            binding.inputLayout.titleText.text = it
        }
    }

    companion object {
        /**
         * These keys must match the ones read in paymentAmount and advancementContext. A null
         * paymentAmount is stored as null and read back as null.
         */
        fun newInstance(
            paymentAmount: PaymentAmount?,
            advancementContext: TypeOfMoneyAdvancementContext,
        ) = AdvanceMoneyManualNumberInputBottomSheet().apply {
            arguments = bundleOf(
                "payment amount" to paymentAmount,
                "ADVANCEMENT_CONTEXT_KEY" to advancementContext
            )
        }
    }
}
