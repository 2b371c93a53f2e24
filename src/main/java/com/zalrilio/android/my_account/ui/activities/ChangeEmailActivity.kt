/*
 * Collects a new email address on a text-entry screen and hands it back to the caller. Typing
 * enables the submit button only while the text is a valid email. Submitting stores the address in
 * ChangeEmailViewModel and opens a confirmation bottom modal. onShow then returns the address
 * under EXTRA_MESSAGE with RESULT_OK and closes the screen. The view model's uiState drives
 * loading, errors and a security warning dialog, which onCreate requests after it starts
 * observing.
 */
package com.zalrilio.android.my_account.ui.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.modals.RegularBottomModal
import com.zalrilio.android.core.util.extensions.hideKeyboard
import com.zalrilio.android.core.util.extensions.isValidEmail
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.ui.viewmodels.ChangeEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.zalrilio.android.core.R as CoreR

@AndroidEntryPoint
class ChangeEmailActivity : Hilt_ChangeEmailActivity() {

    private val viewModel: ChangeEmailViewModel by viewModels()

    override val screenName: String? get() = "CHANGE_EMAIL"

    override fun getTitleResId() = R.string.change_email_title

    override fun getMessageResId() = CoreR.string.email_label

    override fun getHintResId() = R.string.change_email_hint

    override fun onShow() {
        val newMail = binding.editText.text.toString()

        finishWithEmail(newMail)
    }

    private fun finishWithEmail(newMail: String) {
        val intent = Intent()
        intent.putExtra(EXTRA_MESSAGE, newMail)

        setResult(RESULT_OK, intent)
        hideKeyboard()
        finish()
    }

    override fun onHide() {
        // Do nothing
    }

    override fun onDismiss() {
        // Do nothing
    }

    override fun onSubmit() {
        viewModel.setEmailAddress(binding.editText.text.toString())
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        val title = getString(R.string.change_email_confirm_title)
        val body = getString(R.string.change_email_confirm_message, binding.editText.text.toString())
        val footer = getString(R.string.change_email_confirm_button)
        RegularBottomModal.newInstance(CoreR.mipmap.ic_launcher, null, title, body, "", footer).show(supportFragmentManager, RegularBottomModal.logTag)
    }

    /**
     * Shown when the ui state carries a warning event; the button's null listener only closes the
     * dialog.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(this)
            .setIcon(CoreR.mipmap.ic_launcher)
            .setTitle(getString(R.string.change_email_warning_title))
            .setMessage(getString(R.string.change_email_warning_message))
            .setPositiveButton(getString(R.string.change_email_warning_button), null)
            .show()
    }

    private val uiStateObserver = Observer<ChangeEmailViewModel.ChangeEmailUiState> { handleUiState(it) }

    /**
     * Each field is nullable and skipped when null, so one state can update loading, errors and
     * the warning on their own. The event fields act only when getContentIfNotConsumed returns
     * non-null content.
     */
    private fun handleUiState(uiModel: ChangeEmailViewModel.ChangeEmailUiState) {
        uiModel.showLoading?.let { if (it) this.showLoading() else this.hideLoadingModal() }
        uiModel.showErrors?.let { errorsEvent -> errorsEvent.getContentIfNotConsumed()?.let { this.showErrors(it) } }
        uiModel.showInitialSecurityWarningDialog?.let { if (it.getContentIfNotConsumed() != null) showErrorDialog() }
    }

    override fun onInputChanged(text: String) {
        // Checked again on every text change, so the button tracks whether the whole current text
        // passes isValidEmail.
        binding.button.isEnabled = text.isValidEmail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.uiState.observe(this, uiStateObserver)
        // Starts disabled, and only onInputChanged, after an edit, can enable it.
        binding.button.isEnabled = false
        viewModel.showWarningModalIfAlreadyNotShown()
    }

    companion object {
        /**
         * Prefills the field with message through EXTRA_MESSAGE, the same key that finishWithEmail
         * uses to return the result.
         */
        fun createIntent(context: Context, message: String = ""): Intent {
            val intent = Intent(context, ChangeEmailActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE, message)
            return intent
        }
    }
}
