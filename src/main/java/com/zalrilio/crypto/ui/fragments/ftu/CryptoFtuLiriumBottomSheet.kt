/*
 * A bottom sheet where the user must accept two sets of terms before creating a crypto account.
 * The two checkboxes report their combined state to the view model on every change, and the create
 * button and the terms links also forward to the view model. The sheet starts observing the view
 * model's UI model only in handleSessionIntent. Each UI model it receives sets the button and
 * sheet loading state, then consumes its one-shot events, which lead to a toast, navigation home,
 * a browser, a PDF chooser or a button enable change.
 */
package com.zalrilio.crypto.ui.fragments.ftu

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.extensions.appendClickableRes
import com.zalrilio.android.core.ui.extensions.appendClickableText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.crypto.R
import com.zalrilio.crypto.databinding.CryptoFtuBottomsheetTycBinding
import com.zalrilio.crypto.ui.activities.CryptoHomeActivity
import com.zalrilio.crypto.ui.models.CryptoFtuLiriumBottomSheetUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuLiriumBottomSheetViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.BaseTransientBottomBar

class CryptoFtuLiriumBottomSheet : Hilt_CryptoFtuLiriumBottomSheet() {
    private val binding by viewBinding(CryptoFtuBottomsheetTycBinding::bind)

    private val viewModel: CryptoFtuLiriumBottomSheetViewModel by viewModels()

    /**
     * Kept in a field so the same observer instance is registered with the UI state.
     */
    private val modelObserver = Observer<CryptoFtuLiriumBottomSheetUiModel> {
        it.renderUiModel()
    }

    companion object {
        private val TAG = CryptoFtuLiriumBottomSheet::class.simpleName

        fun getTag(): String? = TAG

        fun newInstance() = CryptoFtuLiriumBottomSheet()
    }

    override fun getLayoutResId(): Int {
        return R.layout.crypto_ftu_bottomsheet_tyc
    }

    override fun getTitle(): String? {
        return null
    }

    override fun hasNavigationIcon(): Boolean {
        return false
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun setupContent() {
        binding.animatedButton.setOnClickListener {
            viewModel.onClickCreateAccount()
        }
        // Each listener reads the other checkbox's current state, so the view model always
        // receives both values together rather than tracking them itself.
        binding.firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkTermsAndConditions(isChecked, binding.secondCheckBox.isChecked)
        }
        binding.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkTermsAndConditions(binding.firstCheckBox.isChecked, isChecked)
        }

        // Tapping the description text toggles its checkbox, while tapping the terms name runs the
        // given view model action.
        setupTyCText(
            binding.thirdTextView,
            binding.firstCheckBox,
            R.string.crypto_ftu_tyc_lirium,
        ) {
            viewModel.onClickLiriumTyC()
        }
        setupTyCText(
            binding.fourthTextView,
            binding.secondCheckBox,
            R.string.crypto_ftu_tyc_bank,
        ) {
            viewModel.onClickZalrilioTyC()
        }
    }

    private fun setButtonEnabled(enable: Boolean) {
        if (enable) {
            binding.animatedButton.enable()
        } else {
            binding.animatedButton.disable()
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Observation starts only after the base class has handled the intent, so UI models are
        // rendered only once a session intent has arrived.
        viewModel.getUiState().observe(self, modelObserver)
    }

    override fun showErrors(
        errors: List<ServerError>?,
        onCallback: BaseTransientBottomBar.BaseCallback<*>?,
    ) {
        context?.let {
            // Error messages are joined one per line into one short toast; for example, errors "A"
            // and "B" show as "A", a line break, then "B".
            Toast.makeText(it, errors?.joinToString("\n") { serverError -> serverError.message }, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loading states are applied on every render, while each event is taken through
     * getContentIfNotConsumed, so a UI model that is delivered again does not repeat its
     * navigation, toast or link opening.
     */
    private fun CryptoFtuLiriumBottomSheetUiModel.renderUiModel() {
        setButtonLoading(showButtonLoading)
        setProgressVisible(showLoading)
        showErrors?.getContentIfNotConsumed()?.let { showErrors(it) }
        successCryptoAccountCreated?.getContentIfNotConsumed()?.let { navigateToHome() }
        openZalrilioTyC?.getContentIfNotConsumed()?.let { openUrlInBrowser(it) }
        openLiriumTyC?.getContentIfNotConsumed()?.let { openPdf(it) }
        enableButton?.getContentIfNotConsumed()?.let { setButtonEnabled(it) }
    }

    private fun navigateToHome() {
        context?.let {
            startActivity(CryptoHomeActivity.createIntent(it))
            // The host activity is finished after starting the home screen, so going back does not
            // return to this sheet.
            activity?.finish()
        }
    }

    private fun openPdf(brochureUrl: String) {
        context?.let {
            // The terms URL is handed to a share chooser titled with crypto_share_pdf_title rather
            // than being opened directly.
            val chooser = createSharePdfChooser(
                outputUri = brochureUrl,
                context = it,
                stringRes = R.string.crypto_share_pdf_title,
            )

            startActivity(chooser)
        }
    }

    private fun openUrlInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * A true value calls onSheetHidden, and a false value dismisses the sheet.
     */
    private fun setProgressVisible(showLoading: Boolean) {
        if (showLoading) {
            onSheetHidden()
        } else {
            dismissSheet()
        }
    }

    private fun setButtonLoading(showLoading: Boolean) {
        if (showLoading) {
            binding.animatedButton.showLoading()
        } else {
            binding.animatedButton.restoreState()
        }
    }

    private fun setupTyCText(
        tvDescription: TextView,
        checkbox: MaterialCheckBox,
        name: Int,
        onClick: () -> Unit,
    ) {
        // Builds "prefix terms name", separated by single spaces: the prefix and terms parts use
        // the default text colour with no underline and flip the checkbox, while the name comes
        // from the name resource in link colour, underlined, and calls onClick.
        tvDescription.text =
            SpannableStringBuilder()
                .appendClickableText(
                    textView = tvDescription,
                    color = CoreUiR.color.text_default,
                    string = getString(R.string.crypto_ftu_tyc_accept_prefix),
                    applyUnderLine = false,
                ) {
                    checkbox.flipCheckbox()
                }.appendSpace()
                .apply {
                    // Bold part of the description, also toggles the checkbox
                    val nameStartingIndex = length
                    appendClickableText(
                        textView = tvDescription,
                        color = CoreUiR.color.text_default,
                        string = getString(R.string.crypto_ftu_tyc_terms),
                        applyUnderLine = false,
                    ) {
                        checkbox.flipCheckbox()
                    }
                    // The span runs from the recorded start to the new end, so only the terms text
                    // is bold; if the prefix and its space are 9 characters and the terms text is
                    // 5, the span covers 9 to 14.
                    setSpan(StyleSpan(Typeface.BOLD), nameStartingIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }.appendSpace()
                .appendClickableRes(
                tvDescription,
                CoreUiR.color.text_link,
                name,
                applyUnderLine = true,
            ) {
                onClick()
            }
    }

    private fun MaterialCheckBox.flipCheckbox() {
        // Setting isChecked fires the checkbox's change listener, so a text tap reaches the view
        // model just as a direct checkbox tap does.
        isChecked = !isChecked
    }
}
