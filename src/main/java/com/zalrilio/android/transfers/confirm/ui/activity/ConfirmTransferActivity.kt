/*
 * Runs the transfer confirmation screen. onCreate hands the intent extras to the view model,
 * applies a currency theme, shows a loading fragment and registers error handlers. Only after
 * authentication does it observe the view model's UI model and resume the transfer. Each event in
 * that model replaces the fragment in loading_view, opens a dialog, or launches identity
 * validation, and the PIN that validation returns goes back to the view model.
 * shouldFinishOnResult is cleared once a success or error fragment is shown, and it decides
 * whether a cancelled validation closes the activity.
 */
package com.zalrilio.android.transfers.confirm.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.core.errors.InvalidOtpErrorHandler
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.pin.ValidateIdentityIntentProvider
import com.zalrilio.android.transfers.R as TransfersR
import com.zalrilio.android.transfers.confirm.domain.service.TransferErrorHandler
import com.zalrilio.android.transfers.confirm.ui.fragment.LoadingFragment
import com.zalrilio.android.transfers.confirm.ui.fragment.TransferConfirmedFragment
import com.zalrilio.android.transfers.confirm.viewmodel.ConfirmTransferViewModel
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.model.TransferData
import com.zalrilio.android.transfers.error.ui.fragment.TransferErrorFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmTransferActivity : Hilt_ConfirmTransferActivity() {

    private val viewModel: ConfirmTransferViewModel by viewModels()
    @Inject
    lateinit var transferErrorHandler: TransferErrorHandler
    @Inject
    lateinit var invalidOtpErrorHandler: InvalidOtpErrorHandler
    @Inject
    lateinit var validateIdentityIntentProvider: ValidateIdentityIntentProvider

    /**
     * Registered as a field so it exists before the activity starts. On RESULT_OK the PIN_KEY
     * extra, or an empty string if it is missing, goes to submitPin; any other result finishes the
     * activity only while no result fragment has been shown.
     */
    private val validateIdentityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.submitPin(result.data?.getStringExtra(PIN_KEY).orEmpty())
        } else if (shouldFinishOnResult) {
            finish()
        }
    }

    /**
     * Checks the events in this order: success, errors, error fragment, identity validation,
     * close-account dialog. A field is skipped when it is null or its content comes back null.
     */
    private val uiModelObserver = Observer<ConfirmTransferViewModel.ConfirmTransferUiModel> {
        it.showSuccessTransfer?.getContentIfNotConsumed()?.let(::showSuccessFragment)
        it.showError?.getContentIfNotConsumed()
            ?.let { errors -> showErrors(errors) }
        it.showFragmentError?.getContentIfNotConsumed()?.let(::showErrorFragment)
        it.showValidateIdentity?.getContentIfNotConsumed()?.let { launchValidateIdentity() }
        it.showCloseAccountError?.getContentIfNotConsumed()?.let(::showErrorDialog)
    }

    /**
     * Starts true, so cancelling validation before any result screen closes the activity.
     */
    private var shouldFinishOnResult = true

    override val screenName: String
        get() = ANALYTICS_SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        startTransferFromIntent()
        // Runs before setContentView so the chosen theme applies to the views it inflates.
        applyCurrencyTheme()
        setContentView(R.layout.activity_tranfer_loading)
        // Shows the loading fragment before any event arrives; later fragments replace it in the
        // same container.
        showLoadingFragment()
        subscribeHandlers()
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // The observer is attached before resumeTransfer, so events from the resumed transfer
        // reach it.
        viewModel.getUiModelLiveData().observe(this, uiModelObserver)
        viewModel.resumeTransfer()
    }

    private fun startTransferFromIntent() {
        // The SendType and TransferCurrency extras are required, since the non-null casts throw if
        // they are absent. The UUID falls back to default_transfer_uuid, and the PIN may be null.
        viewModel.setupTransfer(
            intent.getParcelableExtra(TransferData.tag),
            intent.getSerializableExtra(SendType.TAG) as SendType,
            intent.getSerializableExtra(TransferCurrency.TAG) as TransferCurrency,
            intent.getBooleanExtra(STRAIGHT_CLOSE, false),
            intent.getStringExtra(UUID_EXTRA) ?: getString(R.string.default_transfer_uuid),
            intent.getStringExtra(PIN)
        )
    }

    private fun applyCurrencyTheme() {
        val currency =
            intent.getSerializableExtra(TransferCurrency.TAG) as TransferCurrency
        if (currency == TransferCurrency.USD) {
            setTheme(TransfersR.style.Theme_Transfers_Usd)
            setStatusBarColorResource(CoreUiR.color.status_bar_usd, false)
        } else {
            setTheme(TransfersR.style.Theme_Transfers)
            setStatusBarColorResource(CoreUiR.color.status_bar_default, false)
        }
    }

    /**
     * Replaces whatever fragment loading_view holds; commit schedules the change rather than
     * running it at once.
     */
    private fun showFragment(fragment: Fragment, tag: String? = null) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.loading_view, fragment, tag).commit()
    }

    private fun showErrorFragment(error: String) {
        shouldFinishOnResult = false
        showFragment(TransferErrorFragment.newInstance(error))
    }

    private fun showLoadingFragment() {
        // The avatar is null when the TransferData extra or its contactAvatar is missing.
        val imageToUse = intent.getParcelableExtra<TransferData>(TransferData.tag)
            ?.contactAvatar
        showFragment(LoadingFragment.newInstance(imageToUse))
    }

    private fun showSuccessFragment(transferSuccessData: ConfirmTransferViewModel.TransferSuccessData) {
        shouldFinishOnResult = false
        showFragment(
            TransferConfirmedFragment.newInstance(
                transferSuccessData.outgoingTransfer,
                transferSuccessData.sendType,
                transferSuccessData.straightClose,
                transferSuccessData.currency,
                transferSuccessData.taskId
            ),
            TransferConfirmedFragment.tag
        )
    }

    private fun subscribeHandlers() {
        // After an invalid OTP, the transfer is retried through resumeTransfer.
        invalidOtpErrorHandler.callback = {
            viewModel.resumeTransfer()
        }
        addErrorHandler(invalidOtpErrorHandler)
        addErrorHandler(transferErrorHandler)
    }

    private fun launchValidateIdentity() {
        validateIdentityLauncher.launch(
            validateIdentityIntentProvider.createValidateIdentityIntent(this)
        )
    }

    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        super.onConfirmed(dialog, requestCode)
        // Request 45092 returns without finishing, 2902 fetches the session and then finishes, and
        // any other code, null included, just finishes.
        when (requestCode) {
            // This request keeps the activity open
            45092L -> {
                return
            }
            2902L -> fetchSession()
        }
        finish()
    }

    override fun onCancelled() {
        super.onCancelled()
        finish()
    }

    /**
     * The fragment container doubles as the root view.
     */
    override fun getRootView(): View = findViewById(R.id.loading_view)

    override fun onBackPressed() {
        // Back button disabled
    }

    private fun showErrorDialog(message: String) {
        // The dialog can't be cancelled, so the user must pick a button, and both buttons finish
        // the activity; its title is the activity's own title.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_positive) { _, _ ->
                finish()
            }
            .setNegativeButton(R.string.dialog_negative) { _, _ ->
                finish()
            }
            .show()
    }

    companion object {
        fun createIntent(
            context: Context,
            transferData: TransferData,
            sendType: SendType,
            uuid: String,
            straightClose: Boolean,
            currency: TransferCurrency,
            pin: String?
        ): Intent {
            // Each extra key here must match the one startTransferFromIntent reads back.
            return Intent(context, ConfirmTransferActivity::class.java).apply {
                putExtra(TransferData.tag, transferData)
                putExtra(SendType.TAG, sendType)
                putExtra(TransferCurrency.TAG, currency)
                putExtra(STRAIGHT_CLOSE, straightClose)
                putExtra(UUID_EXTRA, uuid)
                putExtra(PIN, pin)
            }
        }

        private const val ANALYTICS_SCREEN_NAME = "CONFIRM_TRANSFER"
        private const val STRAIGHT_CLOSE = "STRAIGHT_CLOSE"
        private const val UUID_EXTRA = "uuidExtra"
        private const val PIN = "PIN"
        private const val PIN_KEY = "PIN_KEY"
    }
}
