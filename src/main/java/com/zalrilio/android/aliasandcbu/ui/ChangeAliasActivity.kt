/*
 * Screen where the user enters a new alias for one account. createIntent puts the account id and
 * currency extras, and onCreate reads them back. Typed text is checked once it reaches six
 * characters, and submit re-checks it before asking ChangeAccountAliasViewModel to change the
 * alias. The ViewModel's UI state drives the loading modal, the error display, and on success an
 * OK result followed by finishing. The help button opens an informational dialog.
 */
package com.zalrilio.android.aliasandcbu.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.zalrilio.android.aliasandcbu.R
import com.zalrilio.android.aliasandcbu.databinding.ActivityChangeAliasBinding
import com.zalrilio.android.aliasandcbu.viewmodel.ChangeAccountAliasViewModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.util.extensions.addAfterTextChangedListener
import com.zalrilio.android.core.util.extensions.isValidUsername
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeAliasActivity : Hilt_ChangeAliasActivity(), ZalrilioDialogListener {

    private val tag = ChangeAliasActivity::class.java.simpleName
    private val viewModel: ChangeAccountAliasViewModel by viewModels()
    /**
     * The binding is built on first access, which is setContentView in onCreate, and it is only
     * touched on the main thread, so the lazy skips locking.
     */
    private val binding: ActivityChangeAliasBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangeAliasBinding.inflate(layoutInflater)
    }
    /**
     * Stays null when the launching intent lacks the extra, in which case submitting sends no
     * request and shows no error.
     */
    private var accountId: String? = null
    private var currency: String? = null

    private val uiModelObserver =
        Observer<ChangeAccountAliasViewModel.ChangeAliasUiModel> { changeAliasUiModel ->
            handleUiModel(changeAliasUiModel)
        }

    /**
     * Each field of the UI model is optional and read through getContentIfNotConsumed, and only a
     * returned value is acted on. Loading is handled before success, so the modal state is updated
     * before the screen may finish.
     */
    private fun handleUiModel(changeAliasUiModel: ChangeAccountAliasViewModel.ChangeAliasUiModel) {
        changeAliasUiModel.showLoading?.getContentIfNotConsumed()?.let { isProcessing ->
            if (isProcessing) {
                showLoading()
            } else {
                hideLoadingModal()
            }
        }
        changeAliasUiModel.showSuccess?.getContentIfNotConsumed()?.let {
            // The launching intent is returned as the result data, so the caller gets back the
            // same account and currency extras it sent.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        changeAliasUiModel.showError?.getContentIfNotConsumed()?.let { showErrors(it) }
    }

    companion object {
        const val ACCOUNT_EXTRA = "accountId"
        const val CURRENCY_EXTRA = "currency"

        /**
         * Callers should build the launch intent here so the extra keys match the ones onCreate
         * reads.
         */
        fun createIntent(context: Context, accountId: String, currency: String): Intent {
            val intent = Intent(context, ChangeAliasActivity::class.java)
            intent.putExtra(ACCOUNT_EXTRA, accountId)
            intent.putExtra(CURRENCY_EXTRA, currency)
            return intent
        }
    }

    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        super.onConfirmed(dialog, requestCode)
    }

    override fun onCancelled() {
        super.onCancelled()
    }

    override val screenName: String?
        get() = "CHANGE_ALIAS"

    /**
     * Returns the alias layout rather than binding.root as the screen's root view.
     */
    override fun getRootView(): View = binding.aliasLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run after setContentView, because findViewById searches the content view set there.
        setupToolbar(findViewById<Toolbar>(CoreR.id.toolbar), getString(R.string.changeAliasSubtitle))
        accountId = intent.getStringExtra(ACCOUNT_EXTRA)
        currency = intent.getStringExtra(CURRENCY_EXTRA)

        // Validate the alias only once it reaches the minimum length
        binding.aliasEditText.addAfterTextChangedListener { text ->
            val pass = text.toString()
            // Shorter text is not checked at all, so a message shown at six or more characters
            // stays visible after deleting back to five.
            if (pass.length >= 6) {
                if (pass.isValidUsername()) {
                    clearInput()
                } else {
                    showErrorMessage()
                }
            }
        }

        binding.animatedButton.setOnClickListener { onSubmitClick(it) }
        binding.changeAliasButton.setOnClickListener { onHelpClick(it) }
        // Registered with this activity as owner, so state updates are delivered only while the
        // activity is active.
        viewModel.getUiState().observe(this, uiModelObserver)
    }

    /**
     * Clears the message text view, not the alias field, and skips setText when it is already
     * empty, since this runs on each keystroke of valid text.
     */
    private fun clearInput() {
        if (binding.changeAliasText.text.isNotEmpty()) {
            binding.changeAliasText.setText("")
        }
    }

    /**
     * Validates the full text again regardless of length, so a valid alias shorter than six
     * characters can still be submitted.
     */
    private fun onSubmitClick(view: View) {
        val alias = binding.aliasEditText.text.toString()

        if (alias.isValidUsername()) {
            accountId?.let { viewModel.changeAlias(it, alias) }
        } else {
            showErrorMessage()
        }
    }

    /**
     * With no message, the default invalid-alias string resource is shown.
     */
    fun showErrorMessage(message: String? = null) {
        if (message != null) {
            binding.changeAliasText.text = message
        } else {
            binding.changeAliasText.text = getString(R.string.invalidAliasMessage)
        }
    }

    /**
     * The dialog uses the launcher icon and DialogType.ERROR, and its button answers arrive in
     * onConfirmed and onCancelled, which defer to the superclass.
     */
    private fun onHelpClick(view: View) {
        showZalriLioDialog(
            R.string.helpDialogTitle,
            R.string.helpDialogText,
            CoreR.string.gotItButtonText,
            iconId = CoreR.mipmap.ic_launcher,
            dialogType = DialogType.ERROR
        )
    }
}
