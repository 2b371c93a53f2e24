/*
 * Shows a bottom sheet that loads one credit card statement's PDF by id and lets the user download
 * it or have it emailed, through two tappable rows. The statement id comes from the fragment
 * arguments and is passed to the view model in onAuthenticated, which also wires the two rows. The
 * sheet observes the view model's ui model and handles each one-shot event in it only once, by
 * opening the PDF, showing a toast, or dismissing.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.pdf.model.StatementPdfUiModel
import com.zalrilio.android.cards.databinding.CreditCardStatementPdfBottomSheetBinding
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.core.util.createViewPdfIntent
import com.zalrilio.android.coreui.R as CoreUiR

internal class CreditCardStatementPdfBottomSheet : Hilt_CreditCardStatementPdfBottomSheet() {
    /**
     * The viewModels delegate scopes the view model to this fragment, so it survives configuration
     * changes along with its statement id and events.
     */
    private val viewModel by viewModels<CreditCardStatementPdfViewModel>()
    val binding by viewBinding(CreditCardStatementPdfBottomSheetBinding::bind)

    override fun getBackgroundTintList(): ColorStateList {
        return resources.getColorStateList(CoreUiR.color.U, requireContext().theme)
    }

    override fun getLayoutResId(): Int = R.layout.g0

    override fun getTitle(): String = getString(R.string.Y5)

    override fun getImageUrl(): Nothing? = null

    override fun hasNavigationIcon(): Boolean = true

    override fun setupContent() {
        // Passing this as the lifecycle owner stops delivery once the fragment is destroyed.
        viewModel.uiModel.observe(this, modelObserver)
    }

    override fun onAuthenticated() {
        // A missing id throws. newInstance is the path that always stores it under
        // STATEMENT_ID_KEY.
        val statementId = requireArguments().getString(STATEMENT_ID_KEY)
            ?: throw IllegalArgumentException("Statement id is required to launch credit card statement pdf bottom sheet")
        viewModel.setStatementId(statementId)
        binding.firstCardRow.setOnClickListener(::onFirstButtonClick)
        binding.secondCardRow.setOnClickListener(::onSecondButtonClick)
    }

    private val modelObserver = Observer<StatementPdfUiModel> {
        handleUiModel(it)
    }

    private fun onFirstButtonClick(view: View) {
        viewModel.downloadPdf()
    }

    private fun onSecondButtonClick(view: View) {
        viewModel.sendPdfMail()
    }

    private fun openPdf(pdfLink: String) {
        // Returns without starting anything if the fragment is no longer attached to a context.
        val context = context ?: return
        try {
            startActivity(createViewPdfIntent(pdfLink))
        } catch (e: Exception) {
            // No app can view the PDF directly, offer to share it instead
            startActivity(createSharePdfChooser(pdfLink, context, R.string.Y5))
        }
    }

    private fun showInfoToast(message: String) {
        // The tag joins the modal tag with the message hash. If a toast with the same message is
        // still in the fragment manager, no second one is shown.
        val toastTag = ToastModal.tag + message.hashCode()
        if (parentFragmentManager.findFragmentByTag(toastTag) == null) {
            ToastModal.newInstance(
                iconId = CoreR.drawable.y,
                duration = 2000L,
                messageString = message
            ).show(parentFragmentManager, toastTag)
        }
    }

    private fun showErrorToast(message: String) {
        // Uses the same tag scheme as showInfoToast, so a repeated message is shown only once.
        // Only the icon differs.
        val toastTag = ToastModal.tag + message.hashCode()
        if (parentFragmentManager.findFragmentByTag(toastTag) == null) {
            ToastModal.newInstance(
                iconId = CoreR.drawable.o,
                duration = 2000L,
                messageString = message
            ).show(parentFragmentManager, toastTag)
        }
    }

    private fun handleUiModel(it: StatementPdfUiModel) {
        // Each event is read through getContentIfNotConsumed, so a null field or an
        // already-handled event is skipped. Re-observing the same model then repeats no action.
        it.showLoading?.getContentIfNotConsumed()?.apply {
            if (this) onSheetHidden() else dismissSheet()
        }
        it.showPdf?.getContentIfNotConsumed()?.apply { openPdf(this) }
        // The message is handed to goToMainActivity before the sheet is dismissed.
        it.showErrorsAndDismiss?.getContentIfNotConsumed()?.apply {
            goToMainActivity(this)
            dismiss()
        }
        it.showSuccessModal?.getContentIfNotConsumed()?.apply {
            showErrorToast(this)
            dismiss()
        }
        it.showErrorModal?.getContentIfNotConsumed()?.apply {
            showInfoToast(this)
        }
    }

    companion object {
        private const val STATEMENT_ID_KEY = "statementId"
        /**
         * Building the sheet here puts the id into the arguments bundle that onAuthenticated
         * requires.
         */
        fun newInstance(statementId: String): CreditCardStatementPdfBottomSheet {
            val creditCardStatementPdfBottomSheet = CreditCardStatementPdfBottomSheet()
            val bundle = Bundle()
            bundle.putString(STATEMENT_ID_KEY, statementId)
            creditCardStatementPdfBottomSheet.arguments = bundle
            return creditCardStatementPdfBottomSheet
        }
    }
}
