/*
 * Bottom sheet that shows terms text with an embedded article link, a checkbox and an accept
 * button. Ticking the checkbox enables the button. The view model it shares with the host activity
 * supplies the checkbox label, loading and error state, and pressing accept asks that view model
 * to open the upload flow. setupContent wires the listeners and builds the text before it
 * subscribes and requests the affidavit, so the views exist before any state arrives.
 */
package com.zalrilio.android.exchange.ui.uploadDocumentation.bottomsheet

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.extensions.appendClickableRes
import com.zalrilio.android.core.ui.extensions.appendForegroundText
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.BottomsheetTycBinding
import com.zalrilio.android.exchange.model.UploadUsdDocumentationUiModel
import com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.UploadUsdDocumentationViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import kotlin.text.substringAfter
import kotlin.text.substringBefore

@AndroidEntryPoint
class TermsAndConditionBottomSheet : Hilt_TermsAndConditionBottomSheet() {


    private val bindingDelegate = viewBinding<BottomsheetTycBinding>(BottomsheetTycBinding::bind)
    private val binding by bindingDelegate

    /**
     * Scoped to the host activity, so this sheet and the activity work with the same view model
     * instance.
     */
    private val viewModel: UploadUsdDocumentationViewModel by activityViewModels()

    /**
     * Kept as a field so the same observer instance is the one registered.
     */
    private val uiModelObserver = Observer<UploadUsdDocumentationUiModel> {
        handleUiModel(it)
    }

    override fun getLayoutResId(): Int = R.layout.bottomsheet_tyc

    override fun getTitle(): String? = null

    override fun getImageUrl(): String? = null

    override fun setupContent() {
        setupCheckboxListener()
        setupConditionsText()
        setupButtonListener()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.uiModel.observe(this, uiModelObserver)
        // The request is made only after the observer is registered, so its result reaches
        // handleUiModel.
        viewModel.getUsdAffidavit()
    }

    private fun setupButtonListener() {
        binding.button.setOnClickListener {
            onAcceptClicked(it)
        }
    }

    private fun onAcceptClicked(view: View) {
        // The view model is told to open the upload flow before the sheet dismisses itself.
        viewModel.openUploadDocumentation()
        dismiss()
    }

    private fun setupCheckboxListener() {
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }
    }

    private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.button.isEnabled = isChecked
    }

    private fun setupConditionsText() {
        // The string is split around the word "condiciones", which is replaced by the link
        // resource. For example, "Acepto los términos y condiciones del servicio" gives "Acepto
        // los términos y ", the link, then " del servicio". If the word is absent, substringBefore
        // and substringAfter both return the whole string.
        binding.textView.text = SpannableStringBuilder()
            .appendForegroundText(
                ContextCompat.getColor(
                    requireContext(),
                    com.zalrilio.android.coreui.R.color.text_primary
                ),
                getString(R.string.terms_and_conditions_text).substringBefore(delimiter = "condiciones")
            )
            .appendClickableRes(
                textView = binding.textView,
                color = com.zalrilio.android.coreui.R.color.link_text,
                stringRes = R.string.terms_and_conditions_link,
                applyUnderLine = true,
                onSpanClick = {
                    Intercom.client()
                        .presentContent(IntercomContent.Article("8137020"))
                }
            )
            .appendForegroundText(
                ContextCompat.getColor(
                    requireContext(),
                    com.zalrilio.android.coreui.R.color.text_primary
                ),
                getString(R.string.terms_and_conditions_text).substringAfter(delimiter = "condiciones")
            )
        // Without LinkMovementMethod the clickable span does not receive taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun toggleVisibility(shouldShow: Boolean) {
        // A true value routes to onSheetHidden and a false value to dismissSheet.
        if (shouldShow) onSheetHidden() else dismissSheet()
    }

    private fun handleUiModel(uiModel: UploadUsdDocumentationUiModel) {
        // The error is taken only if not yet consumed, so a redelivered model does not show it
        // again. Null fields leave the current state as it is.
        uiModel.showError.getContentIfNotConsumed()?.let { showErrors(it) }
        uiModel.showLoading?.let { toggleVisibility(it) }
        uiModel.showUsdAffidavit?.let { binding.checkBox.text = it }
    }


    companion object {
        val tag: String = TermsAndConditionBottomSheet::class.java.simpleName

        fun newInstance(): TermsAndConditionBottomSheet = TermsAndConditionBottomSheet()
    }
}
