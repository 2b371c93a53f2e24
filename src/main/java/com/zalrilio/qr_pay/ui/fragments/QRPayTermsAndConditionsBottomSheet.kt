/*
 * A bottom sheet that lets the user open the terms page, tick a checkbox to enable the accept
 * button, and accept the terms through TermsAndConditionsViewModel. After onAuthenticated runs,
 * the sheet observes that view model's UI state and handles one-shot events: it shows an error
 * dialog, launches QRPayTermsAndConditionsActivity, or reports the accepted result. It also
 * forwards retry events from the activity-scoped QRErrorViewModel back to it. The caller gets
 * either a TyCResult under KEY_TYC_RESULT or, on dismissal before acceptance, a cancellation under
 * KEY_CANCEL, both through the fragment result API.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.BottomsheetQrPayTermsAndConditionsBinding
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.domain.models.TyCFrom
import com.zalrilio.qr_pay.domain.models.TyCResult
import com.zalrilio.qr_pay.ui.activities.QRPayTermsAndConditionsActivity
import com.zalrilio.qr_pay.ui.viewmodels.QRErrorViewModel
import com.zalrilio.qr_pay.ui.viewmodels.TermsAndConditionsViewModel
import com.zalrilio.qr_pay.ui.viewmodels.TermsAndConditionsViewModel.QrTermsAndConditionsUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class QRPayTermsAndConditionsBottomSheet : Hilt_QRPayTermsAndConditionsBottomSheet() {

    private val binding: BottomsheetQrPayTermsAndConditionsBinding by viewBinding {
        BottomsheetQrPayTermsAndConditionsBinding.bind(it)
    }

    /**
     * Scoped to the activity, so its state outlives this sheet; it is read here only for retry
     * events.
     */
    private val errorViewModel: QRErrorViewModel by activityViewModels()
    private val termsViewModel: TermsAndConditionsViewModel by viewModels()

    // Cleared once the terms were accepted, so dismissing no longer reports a cancellation.
    private var sendCancelOnDismiss: Boolean = true

    override fun getLayoutResId() = R.layout.bottomsheet_qr_pay_terms_and_conditions

    override fun setupContent() {
        // The see-terms click only notifies the view model, which answers through
        // showTermsAndConditions in the observed UI model.
        binding.seeTermsButton.setOnClickListener(::onAcceptClicked)
        binding.acceptButton.setOnClickListener(::onContinueClicked)
        binding.acceptTermsCheckBox.setOnCheckedChangeListener(::onPhoneCheckChanged)
    }

    private fun onAcceptClicked(view: View) {
        termsViewModel.onSeeTermsClicked()
    }

    private fun onContinueClicked(view: View) {
        // The non-null cast needs KEY_FROM in the arguments, as newInstance sets it, and a sheet
        // built without it fails here. A missing phone flag defaults to false.
        val tyCFrom: TyCFrom = arguments?.getSerializable(KEY_FROM) as TyCFrom
        val isPhoneValidated: Boolean = arguments?.getBoolean(KEY_PHONE_VALIDATED) ?: false
        termsViewModel.onAcceptTyC(tyCFrom, isPhoneValidated)
    }

    private fun onPhoneCheckChanged(compoundButton: CompoundButton, checked: Boolean) {
        // The accept button is enabled only while the checkbox is ticked; its state before any
        // change comes from the layout.
        binding.acceptButton.isEnabled = checked
    }

    private fun handleTermsResult(tyCResult: TyCResult) {
        // Cleared before dismiss() so the onDismiss that follows does not also send a cancellation
        // result.
        sendCancelOnDismiss = false

        setFragmentResult(KEY_TYC_RESULT, Bundle().apply {
            putParcelable(KEY_TYC_RESULT_DATA, tyCResult)
        })
        dismiss()
    }

    private fun showErrorDialog(qrErrorModel: QrErrorModel) {
        QrErrorBottomSheetDialog.newInstance(qrErrorModel)
            .show(childFragmentManager, QrErrorBottomSheetDialog.tag)
    }

    private fun openTermsPage(terms: String) {
        context?.let {
            startActivity(QRPayTermsAndConditionsActivity.createIntent(it, terms))
        }
    }

    /**
     * Each event is consumed at most once, so a model delivered again does not reopen the dialog
     * or the terms page, or resend the result.
     */
    private val termsObserver = Observer<QrTermsAndConditionsUiModel> { model ->
        model.showError?.getContentIfNotConsumed()?.let(::showErrorDialog)
        model.showTermsAndConditions?.getContentIfNotConsumed()?.let(::openTermsPage)
        model.onTyCAccepted?.getContentIfNotConsumed()?.let(::handleTermsResult)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal before acceptance reports a cancellation to the caller.
        if (sendCancelOnDismiss) {
            setFragmentResult(KEY_CANCEL, Bundle().apply { putBoolean(KEY_CANCELED, true) })
        }
    }

    override fun getImageUrl(): String? = null

    override fun getTitle(): String? = null

    override fun onAuthenticated() {
        // The observers are attached before initUi, so the first state it produces is handled.
        // Both are bound to this fragment's lifecycle.
        termsViewModel.getUiState().observe(this, termsObserver)
        errorViewModel.getUiState().observe(this) { model ->
            model.onRetry.getContentIfNotConsumed()?.run {
                termsViewModel.onRetry()
            }
        }
        termsViewModel.initUi()
    }

    companion object {
        val TAG: String = QRPayTermsAndConditionsBottomSheet::class.java.simpleName

        private const val KEY_FROM = "FROM"
        private const val KEY_PHONE_VALIDATED = "PHONE_VALIDATED"
        private const val KEY_TYC_RESULT = "TYC"
        private const val KEY_TYC_RESULT_DATA = "TYC_RESULT"
        private const val KEY_CANCEL = "CANCELED"
        private const val KEY_CANCELED = "CANCELED"

        /**
         * These arguments are read back in onContinueClicked when the user accepts.
         */
        fun newInstance(tyCFrom: TyCFrom, phoneNumberValidated: Boolean) =
            QRPayTermsAndConditionsBottomSheet().apply {
                arguments = bundleOf().apply {
                    putSerializable(KEY_FROM, tyCFrom)
                    putBoolean(KEY_PHONE_VALIDATED, phoneNumberValidated)
                }
            }
    }
}
