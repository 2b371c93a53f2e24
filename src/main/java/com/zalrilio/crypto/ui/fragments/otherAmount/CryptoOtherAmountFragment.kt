/*
 * Collects an amount typed on an on-screen pin pad, hands it to a view model and opens a buy or
 * sell summary screen when the view model's UI model asks for one. The fiat amount and currency
 * information come from the fragment arguments, while the order type is read from the host
 * activity's intent. onViewCreated wires the input and seeds the view model, and
 * handleSessionIntent starts observing the UI model and requests the initial data. A summary
 * screen that returns RESULT_OK finishes the host activity with the same result.
 */
package com.zalrilio.crypto.ui.fragments.otherAmount

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R as coreR
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.R as coreuiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.databinding.FragmentCryptoOtherAmountBinding
import com.zalrilio.crypto.ui.activities.CryptoBuySummaryActivity
import com.zalrilio.crypto.ui.activities.CryptoSellSummaryActivity
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import com.zalrilio.crypto.ui.viewmodels.CryptoOtherAmountUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoOtherAmountViewModel

class CryptoOtherAmountFragment : AuthenticatedFragment() {

    private val viewModel by viewModels<CryptoOtherAmountViewModel>()
    private val binding by viewBinding(FragmentCryptoOtherAmountBinding::bind)

    private var deleteKey: String? = null
    private var decimalSeparator: String? = null

    /**
     * Registered as a field initializer because a result launcher must exist before the fragment
     * is started; both summary screens share it, so both results reach onSummaryResult.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSummaryResult(it)
        }

    companion object {
        private const val EXTRA_CRYPTO_FIAT_AMOUNT = "EXTRA_CRYPTO_FIAT_AMOUNT"
        private const val EXTRA_CRYPTO_CURRENCY = "EXTRA_CRYPTO_CURRENCY"

        /**
         * Either value may be null; the getters below then return null and the view model receives
         * null.
         */
        fun newInstance(
            currencyInformation: CurrencyInformation?,
            fiatAmount: String?
        ): CryptoOtherAmountFragment = CryptoOtherAmountFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CRYPTO_FIAT_AMOUNT, fiatAmount)
                putParcelable(EXTRA_CRYPTO_CURRENCY, currencyInformation)
            }
        }
    }

    /**
     * Re-read from the arguments on every access rather than cached; before API 33 the safe cast
     * yields null if the stored Parcelable is not a CurrencyInformation.
     */
    private val currencyInformation: CurrencyInformation?
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    EXTRA_CRYPTO_CURRENCY,
                    CurrencyInformation::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_CRYPTO_CURRENCY) as? CurrencyInformation
            }
        }

    private val fiatAmount: String?
        get() = arguments?.getString(EXTRA_CRYPTO_FIAT_AMOUNT)

    /**
     * Comes from the activity intent under "TYPE_ORDER", not from the fragment arguments, and is
     * null when the fragment is detached or the extra is missing.
     */
    private val typeOrder: TypeOrder?
        get() = activity?.intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(
                    "TYPE_ORDER",
                    TypeOrder::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("TYPE_ORDER") as? TypeOrder
            }
        }

    private fun launchBuySummary(cryptoOrderModel: CryptoOrderModel) {
        // When the fragment has no context nothing is launched and the navigation event is
        // silently dropped.
        context?.let {
            val intent = CryptoBuySummaryActivity.createIntent(it, cryptoOrderModel, true)
            activityLauncher.launch(intent)
        }
    }

    private fun launchSellSummary(cryptoOrderModel: CryptoOrderModel) {
        context?.let {
            val intent = CryptoSellSummaryActivity.createIntent(it, cryptoOrderModel, true)
            activityLauncher.launch(intent)
        }
    }

    private fun deleteLastChar() {
        // A null text counts as empty, so the delete below is skipped; for "12," the length is 3
        // and delete(2, 3) leaves "12".
        val currentLength = binding.amountInput.text?.length ?: 0

        if (currentLength > 0) {
            binding.amountInput.text?.delete(currentLength - 1, currentLength)
        }
    }

    private fun onSubmitClick(view: View) {
        // Sends amountInCents, not the raw text; the view model answers through the UI model with
        // errors or a summary event.
        val amountCrypto = binding.amountInput.amountInCents
        viewModel.onClickButton(amountCrypto)
    }

    private fun onSummaryResult(result: ActivityResult) {
        // Any other result, such as the user backing out, leaves this screen open so the amount
        // can be edited.
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setupAmountWatcher() = with(binding.amountInput) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides a previously shown error message.
                if (binding.materialTextView.isVisible) {
                    binding.materialTextView.hide()
                }
                // The button is enabled exactly when the field holds at least one character,
                // matching the disable done in onViewCreated for the empty start.
                if (binding.amountInput.length() == 0) {
                    binding.animatedButton.disable()
                } else {
                    binding.animatedButton.enable()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupPinPad() {
        // Stops the system keyboard from opening, so the pin pad is the only way to type.
        binding.amountInput.showSoftInputOnFocus = false

        with(binding.pinpad) {
            setupItems()

            // Key values are compared as strings, so these resources must match the values the pin
            // pad emits.
            deleteKey = this@CryptoOtherAmountFragment.resources.getString(coreuiR.string.pinpad_delete_key)
            decimalSeparator = this@CryptoOtherAmountFragment.resources.getString(coreuiR.string.pinpad_decimal_key)

            // The decimal key always writes a comma, whatever its label says
            onPinItemClickListener = {
                when (it) {
                    deleteKey -> deleteLastChar()
                    decimalSeparator -> binding.amountInput.append(",")
                    else -> {
                        // Any key that matches neither resource string is appended verbatim.
                        binding.amountInput.append(it)
                    }
                }
            }
        }
    }

    private fun showErrorMessage(msgError: String) {
        binding.materialTextView.text = msgError
        binding.materialTextView.show()
        // The slide-in animation restarts on each error, even if the view was already visible.
        val slideAnimation = AnimationUtils.loadAnimation(context, coreR.anim.snackbar_in)
        binding.materialTextView.startAnimation(slideAnimation)
    }

    /**
     * Loading state is applied on every emission, while each other field is acted on only when the
     * event is present and getContentIfNotConsumed returns content.
     */
    private val modelObserver = Observer<CryptoOtherAmountUiModel> { model ->

        if (model.showLoading) {
            binding.animatedButton.showLoading()
        } else {
            binding.animatedButton.restoreState()
        }

        model.showErrors?.let { event ->
            event.getContentIfNotConsumed()?.let { errors -> showErrors(errors) }
        }

        model.goToBuySummaryScreen?.let { event ->
            event.getContentIfNotConsumed()?.let { data -> launchBuySummary(data) }
        }

        model.goToSellSummaryScreen?.let { event ->
            event.getContentIfNotConsumed()?.let { data -> launchSellSummary(data) }
        }

        model.showHasBalanceToTransferError?.let { event ->
            event.getContentIfNotConsumed()?.let { msg -> showErrorMessage(msg) }
        }

        model.initialData?.let { event ->
            event.getContentIfNotConsumed()?.let { data ->
                binding.thirdTextView.text = data
            }
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Observation begins here rather than in onViewCreated, after the base class has handled
        // the session intent.
        viewModel.uiModel.observe(self, modelObserver)

        // The initial data requested here comes back through initialData and fills thirdTextView.
        viewModel.getInitialData(currencyInformation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_crypto_other_amount, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pin pad setup must run before any key press so deleteKey and decimalSeparator are
        // loaded for the comparisons.
        setupAmountWatcher()
        setupPinPad()

        // Starts disabled because the field is empty until the watcher sees a character.
        binding.animatedButton.disable()
        // The order type is passed only when present; the amount and currency are passed even when
        // null.
        typeOrder?.let(viewModel::setTypeOrder)
        viewModel.setAmountCrypto(fiatAmount)
        viewModel.setCurrencyInformation(currencyInformation)

        binding.animatedButton.setOnClickListener(::onSubmitClick)
    }
}
