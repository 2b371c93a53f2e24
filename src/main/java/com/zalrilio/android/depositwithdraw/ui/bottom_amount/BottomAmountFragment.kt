/*
 * Shows a bottom sheet where the user types an amount for a cardless deposit or withdrawal, checks
 * it through a sheet-scoped view model and creates the transaction through an activity-scoped one.
 * Each text change sends the amount, ATM service type and transaction type to
 * `BottomAmountViewModel`, which replies with one-shot events (error, amount status,
 * create-with-destination) handled in `onUiModelChanged`. A create event builds
 * `CreateCardlessTransactionObjects` for `DepositWithdrawViewModel`. Its result drives a loading
 * state, a hand-off of the created transaction to `CardlessTransactionsViewModel`, or an error
 * dialog. `onCreate` must run before `setupDialog`, since it fills `transactionType` and
 * `atmModel` from the arguments.
 */
package com.zalrilio.android.depositwithdraw.ui.bottom_amount

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType.ERROR
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.data.api.queries.CreateCardlessTransactionObjects
import com.zalrilio.android.depositwithdraw.databinding.BottomDepositWithdrawAmountBinding
import com.zalrilio.android.depositwithdraw.domain.models.AtmModel
import com.zalrilio.android.depositwithdraw.domain.models.AtmServiceTypeModel
import com.zalrilio.android.depositwithdraw.domain.models.BottomAmountUiModel
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService.PAGO_FACIL
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService.PAGO_FACIL_PLUS
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType.CASHIN
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType.CASHINPLUS
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType.CASHOUT
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption
import com.zalrilio.android.depositwithdraw.domain.models.ShowFiltersBehaviour.HIDE
import com.zalrilio.android.depositwithdraw.domain.models.StatusAmount
import com.zalrilio.android.depositwithdraw.ui.cardless.CardlessTransactionsViewModel
import com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawViewModel
import com.zalrilio.android.depositwithdraw.ui.map.DepositWithdrawMapFragment

/**
 * Implements `ZalrilioDialogListener` to receive the confirm and cancel callbacks of the error
 * dialogs it shows in `childFragmentManager`.
 */
internal class BottomAmountFragment : Hilt_BottomAmountFragment(), ZalrilioDialogListener {
    /**
     * Activity-scoped, so transaction creation and the share, dismiss, alert and navigation
     * actions are shared with the screens that opened this sheet.
     */
    private val depositWithdrawViewModel: DepositWithdrawViewModel by activityViewModels()
    /**
     * Scoped to this sheet only; it holds the amount checks and emits the UI events.
     */
    private val bottomAmountViewModel: BottomAmountViewModel by viewModels()
    private val cardlessTransactionsViewModel: CardlessTransactionsViewModel by activityViewModels()

    /**
     * Set only in `onCreate`, and only when arguments exist; it falls back to `CASHIN` when the
     * entry is missing or of another type.
     */
    private lateinit var transactionType: CardlessTransactionType
    /**
     * Null when no ATM was passed; it then changes the service-type fallback and which action
     * `onDismiss` sends.
     */
    private var atmModel: AtmModel? = null
    /**
     * Null before `setupDialog` inflates it and after `onDestroyView` clears it; `requireBinding`
     * throws in those windows.
     */
    private var binding: BottomDepositWithdrawAmountBinding? = null
    private var isFromMap: Boolean = false
    /**
     * Non-null once creation succeeded with data; that suppresses the share and dismiss actions in
     * `onDismiss`.
     */
    private var pendingTransaction: CardlessTransaction? = null

    /**
     * Kept as a field so the same observer instance is registered for `uiModel`.
     */
    private val modelObserver = Observer<BottomAmountUiModel> {
        onUiModelChanged(it)
    }

    /**
     * Each event is read with `getContentIfNotConsumed`, so a re-delivered model does not show an
     * error twice or create a second transaction.
     */
    private fun onUiModelChanged(model: BottomAmountUiModel) {
        model.showError.getContentIfNotConsumed()?.let {
            showErrors(it)
        }

        model.createCardless.getContentIfNotConsumed()?.let {
            createCardlessTransaction(it)
        }

        model.showStatusAmount.getContentIfNotConsumed()?.let {
            updateAmountUi(it)
        }
    }

    /**
     * A null message leaves both the hint and its accessibility text null, because the safe call
     * skips the translation.
     */
    private fun updateAmountUi(status: StatusAmount) {
        requireBinding().amountHint.text = status.message
        requireBinding().amountHint.contentDescription = status.message?.translateMovementLabels()

        requireBinding().confirmButton.isEnabled = status.isEnable
    }

    private fun onConfirmClick(view: View) {
        bottomAmountViewModel.onConfirm()
    }

    /**
     * Uses safe calls because it runs from a posted runnable that may fire after `binding` was
     * cleared, making it a no-op then.
     */
    private fun requestAmountFocus() {
        binding?.currentValue?.requestFocus()
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // The keyboard Done key only confirms when the button is enabled, so the IME cannot bypass
        // the amount check. It returns true to consume the action; otherwise false leaves default
        // handling in place.
        if (EditorInfo.IME_ACTION_DONE == actionId && requireBinding().confirmButton.isEnabled) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            bottomAmountViewModel.onConfirm()

            return true
        }

        return false
    }

    private fun onMapButtonClick(view: View) {
        navigateToMap()
    }

    /**
     * Opens the map for the PAGO_FACIL_PLUS option unless the current destination is
     * `DepositWithdrawFragment`; a null destination also navigates. The sheet is dismissed in
     * every case.
     */
    private fun navigateToMap() {
        val currentDestination = findNavController().currentDestination
        if (currentDestination == null || currentDestination.id != R.id.DepositWithdrawFragment) {
            findNavController().navigate(
                R.id.DepositWithdrawMapFragment,
                bundleOf("DEPOSIT_WITHDRAW_MAP_KEY" to DepositWithdrawOption.PAGO_FACIL_PLUS)
            )
        }

        dismiss()
    }

    /**
     * Without an ATM, `CASHIN` falls back to the view model's Pago Fácil service and `CASHINPLUS`
     * to the Plus service; any other type returns the ATM's service or null.
     */
    private fun resolveAtmServiceType(): AtmServiceTypeModel? {
        return when (transactionType) {
            CASHIN -> {
                atmModel?.serviceType ?: depositWithdrawViewModel.pagoFacilService
            }

            CASHINPLUS -> {
                atmModel?.serviceType ?: depositWithdrawViewModel.pagoFacilPlusService
            }

            else -> atmModel?.serviceType
        }
    }

    /**
     * The destination comes from the UI model event, while the amount is read from the input when
     * the event is handled.
     */
    private fun createCardlessTransaction(destination: String) {
        val amountInCents = requireBinding().currentValue.amountInCents
        val cardlessService = resolveCardlessService()
        val cardlessType = resolveDepositType()

        val objects = CreateCardlessTransactionObjects(
            cardlessType = cardlessType,
            service = cardlessService,
            amountInCents = amountInCents,
            destinationUid = destination
        )

        depositWithdrawViewModel.createCardlessTransaction(objects)
    }

    /**
     * Only `CASHINPLUS` maps to `PAGO_FACIL_PLUS`; `CASHIN` and `CASHOUT` both use `PAGO_FACIL`.
     */
    private fun resolveCardlessService(): CardlessService {
        return if (transactionType == CASHINPLUS) {
            PAGO_FACIL_PLUS
        } else {
            PAGO_FACIL
        }
    }

    /**
     * `CASHINPLUS` is sent as `CASHIN` with the Plus service, so for example `CASHINPLUS` yields
     * (`CASHIN`, `PAGO_FACIL_PLUS`), and `CASHOUT` yields (`CASHOUT`, `PAGO_FACIL`).
     */
    private fun resolveDepositType(): CardlessTransactionType {
        return if (transactionType == CASHINPLUS) {
            CASHIN
        } else {
            transactionType
        }
    }

    private fun observeTransactionResult() {
        // Observed with the fragment itself as lifecycle owner, not the view lifecycle.
        depositWithdrawViewModel.createTransactionAction.observe(this, Observer {
            when (it.status) {
                // Loading swaps the input for the loading animation through `onSheetHidden`.
                Resource.Status.LOADING -> onSheetHidden()

                Resource.Status.SUCCESS -> {
                    // Null data leaves `pendingTransaction` null, so `submitPendingTransaction`
                    // does nothing and the sheet stays open.
                    pendingTransaction = it.data as CardlessTransaction?
                    submitPendingTransaction()
                }

                Resource.Status.ERROR -> {
                    // A TooManyCardlessTransactions error wins over any others. With errors [code
                    // 5, TooMany], the coded dialog shows the TooMany entry; with only [code 5],
                    // the generic dialog shows it. With no errors at all, the generic dialog gets
                    // a null message and code.
                    val tooManyCardlessErrors = it.errors?.filter { serverError ->
                        serverError.code == ServerErrorCode.TooManyCardlessTransactions.value
                    }

                    if (tooManyCardlessErrors.isNullOrEmpty()) {
                        val message = it.errors?.firstOrNull()?.message
                        val requestCode = it.errors?.firstOrNull()?.code

                        showErrorDialog(message, requestCode)
                    } else {
                        val firstError = tooManyCardlessErrors[0]
                        showCodedErrorDialog(firstError.message, firstError.code)
                    }
                }

                else -> {
                    // NoOp
                }
            }
        })

        // Sends `HIDE` each time observation is set up, i.e. on every `setupDialog`.
        depositWithdrawViewModel.navigationAction.sendAction(HIDE)
    }

    /**
     * Selects the created transaction, then dismisses; because `pendingTransaction` is set,
     * `onDismiss` sends neither share nor dismiss.
     */
    private fun submitPendingTransaction() {
        pendingTransaction?.let {
            cardlessTransactionsViewModel.selectTransaction(it)
            dismiss()
        }
    }

    /**
     * Uses the generic confirm button; `requestCode` may be null, which makes `onConfirmed` leave
     * the sheet open.
     */
    private fun showErrorDialog(message: String?, requestCode: Long?) {
        ZalrilioDialog.newInstanceWithIds(
            iconId = com.zalrilio.android.core.R.mipmap.ic_error_dialog,
            title = R.string.error_dialog_title,
            subtitleString = message,
            btnTitle = com.zalrilio.android.core.R.string.dialog_confirm,
            dialogType = ERROR,
            requestCode = requestCode,
        ).show(childFragmentManager, ZalrilioDialog.tag)
    }

    /**
     * Differs from `showErrorDialog` by the too-many-transactions button label and an always
     * non-null request code, which `onConfirmed` matches.
     */
    private fun showCodedErrorDialog(message: String?, requestCode: Long) {
        ZalrilioDialog.newInstanceWithIds(
            iconId = com.zalrilio.android.core.R.mipmap.ic_error_dialog,
            title = R.string.error_dialog_title,
            subtitleString = message,
            btnTitle = R.string.too_many_transactions_confirm,
            dialogType = ERROR,
            requestCode = requestCode,
        ).show(childFragmentManager, ZalrilioDialog.tag)
    }

    /**
     * The passed `style` is ignored in favour of `BottomSheetDialogStyle`. The binding is inflated
     * and set on the dialog here, so every view access below needs this to run first.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, com.zalrilio.android.core.R.style.BottomSheetDialogStyle)
        binding = BottomDepositWithdrawAmountBinding.inflate(layoutInflater)
        dialog.setContentView(requireBinding().root)

        val toolbar = requireBinding().root.findViewById<Toolbar>(
            com.zalrilio.android.core.R.id.toolbar
        )
        // The toolbar is optional in the layout; without it there is no back button.
        if (toolbar != null) {
            toolbar.setNavigationIcon(com.zalrilio.android.coreui.R.drawable.ic_toolbar_navigation)
            toolbar.setNavigationOnClickListener { onBackClick(it) }
        }

        // Resizing keeps the confirm button above the soft keyboard.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        requireBinding().currentValue.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        requireBinding().currentValue.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // NoOp
                }

                // Every keystroke re-runs the check; its outcome returns as `showStatusAmount` and
                // toggles the confirm button.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    bottomAmountViewModel.updateAmount(
                        resolveAtmServiceType(),
                        requireBinding().currentValue.amountInCents,
                        transactionType
                    )
                }

                override fun afterTextChanged(s: Editable?) {
                    // NoOp
                }
            }
        )

        // Only `CASHINPLUS` shows the map button; `CASHOUT` alone uses the cash-out label.
        when (transactionType) {
            CASHIN -> {
                requireBinding().warningLayout.mapButton.visibility = GONE
                requireBinding().amountLabel.setText(R.string.cash_in_amount_label)
            }

            CASHINPLUS -> {
                requireBinding().warningLayout.mapButton.visibility = VISIBLE
                requireBinding().warningLayout.mapButton.setOnClickListener {
                    onMapButtonClick(it)
                }

                requireBinding().amountLabel.setText(R.string.cash_in_amount_label)
            }

            CASHOUT -> {
                requireBinding().warningLayout.mapButton.visibility = GONE
                requireBinding().amountLabel.setText(R.string.cash_out_amount_label)
            }

            else -> {
                // NoOp
            }
        }

        requireBinding().confirmButton.setOnClickListener {
            onConfirmClick(it)
        }

        // Posted so focus is requested after the dialog window is attached.
        Handler(Looper.getMainLooper()).post {
            requestAmountFocus()
        }

        observeTransactionResult()
        bottomAmountViewModel.uiModel.observe(this, modelObserver)
    }

    override fun onSheetHidden() {
        // Skipped when the sheet is not visible. Views are made invisible rather than gone, so the
        // sheet keeps its size while loading.
        if (isVisible) {
            val binding = requireBinding()
            binding.loadingAnimation.visibility = VISIBLE
            binding.amountLabel.setText(R.string.creating_transaction_label)
            binding.amountTitle.visibility = View.INVISIBLE
            binding.currentValue.visibility = View.INVISIBLE
            binding.confirmButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Throws a `NullPointerException` outside the `setupDialog`–`onDestroyView` span.
     */
    private fun requireBinding() = binding!!

    /**
     * Alias used throughout, so the input field is referenced in one place.
     */
    private val BottomDepositWithdrawAmountBinding.currentValue get() = amountInput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.zalrilio.android.core.R.style.BottomSheetDialogStyle)

        arguments?.let {
            val className = AtmModel.className
            if (it.containsKey(className)) {
                // On API 33+ the typed getter is used; older versions cast, yielding null for a
                // value of another type.
                atmModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(className, AtmModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(className) as? AtmModel
                }
            }

            val tag = CardlessTransactionType.tag
            // A missing or wrong-typed entry falls back to `CASHIN`.
            transactionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(tag, CardlessTransactionType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(tag) as? CardlessTransactionType
            } ?: CASHIN

            isFromMap = it.getBoolean(DepositWithdrawMapFragment.TAG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        // Too many cardless transactions raises an alert; any other non-zero code just closes the sheet
        if (ServerErrorCode.TooManyCardlessTransactions.value == requestCode) {
            // Raises the alert before dismissing; a null or 0 request code leaves the sheet open.
            depositWithdrawViewModel.alertAction.sendAction(NullModel())
            dismiss()
        } else if (requestCode != null && requestCode != 0L) {
            dismiss()
        }
    }

    override fun onCancelled() {
        // NoOp
    }

    /**
     * Runs on every dismissal. When no transaction was created, it shares the ATM back if one was
     * given, else reports a plain dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (pendingTransaction == null) {
            atmModel?.let {
                depositWithdrawViewModel.shareAction.sendAction(it)
            } ?: depositWithdrawViewModel.dismissAction.sendAction(NullModel())
        }

        super.onDismiss(dialog)
    }

    companion object {
        val TAG: String = BottomAmountFragment::class.java.simpleName

        fun getTag(): String = TAG

        /**
         * The argument keys must match the ones `onCreate` reads.
         */
        fun newInstance(
            atmModel: AtmModel,
            transactionType: CardlessTransactionType,
            isFromMap: Boolean = false
        ): BottomAmountFragment {
            val fragment = BottomAmountFragment()
            val args = Bundle()
            args.putParcelable(AtmModel.className, atmModel)
            args.putSerializable(CardlessTransactionType.tag, transactionType)
            args.putBoolean(DepositWithdrawMapFragment.TAG, isFromMap)
            fragment.arguments = args

            return fragment
        }
    }
}
