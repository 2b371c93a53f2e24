/*
 * Shows a phone-verification bottom sheet that starts observing VerificationViewModel's UI model
 * once the session is authenticated. The shown number comes from that model or from
 * AddNewPhoneNumberActivity's result, and a successful add also asks the activity-scoped
 * PreviewQrViewModel to resend the code. When the model signals code verification, the sheet
 * notifies PreviewQrViewModel and dismisses itself silently. Any other dismissal posts a
 * "CANCELED" fragment result.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.BottomsheetVerificationBinding
import com.zalrilio.qr_pay.ui.activities.AddNewPhoneNumberActivity
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel
import com.zalrilio.qr_pay.ui.viewmodels.VerificationViewModel
import com.zalrilio.qr_pay.ui.viewmodels.VerificationViewModel.QrVerificationUiModel

class VerificationBottomSheet : AuthenticatedBottomSheet() {

    override fun getLayoutResId(): Int
        = R.layout.bottomsheet_verification

    private val binding by viewBinding(BottomsheetVerificationBinding::bind)
    private val previewQrViewModel by activityViewModels<PreviewQrViewModel>()
    private val verificationViewModel by viewModels<VerificationViewModel>()

    // Cleared once verification finishes, so dismissing no longer reports a cancellation.
    private var sendCancelOnDismiss = true

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val addNumberLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK counts, so a cancelled add leaves the shown number unchanged. If the
        // number extra is absent, the code is still resent but the text stays the same.
        if (it.resultCode == Activity.RESULT_OK) {
            previewQrViewModel.resendVerificationCode()
            it.data?.getStringExtra("ADD_NEW_NUMBER_KEY")?.let { number ->
                showPhoneNumber(number)
            }
        }
    }


    override fun getTitle(): String?
        = null
    override fun getImageUrl(): String?
        = null

    private fun showPhoneNumber(number: String) {
        binding.phoneNumberText.setText(number)
    }

    private fun onConfirmClick(v: View) {
        verificationViewModel.onSendSmsClicked()
    }

    private fun onAddNumberClick(v: View) {
        val intent = AddNewPhoneNumberActivity.createIntent(v.context)
        addNumberLauncher.launch(intent)
    }

    override fun setupContent() {
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.addNumberButton.setOnClickListener(::onAddNumberClick)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (sendCancelOnDismiss) {
            // The result key and the bundle key are both "CANCELED", so a listener on that key
            // receives true.
            val bundle = Bundle().apply { putBoolean("CANCELED", true) }
            setFragmentResult("CANCELED", bundle)
        }
    }

    override fun onAuthenticated() {
        // The fragment itself is the lifecycle owner here, not its view, and observing starts
        // before initUI.
        verificationViewModel.getUiModel().observe(this, uiStateObserver)
        verificationViewModel.initUI()
    }

    private fun onVerificationStateChanged(it: QrVerificationUiModel) {
        it.showPhoneNumber?.getContentIfNotConsumed()?.let { number ->
            showPhoneNumber(number)
        }
        // Only the presence of this event matters; its content is ignored. The flag is cleared
        // before dismiss() so the onDismiss that follows skips the cancellation result.
        it.showCodeVerification?.getContentIfNotConsumed()?.let { nullModel ->
            sendCancelOnDismiss = false
            previewQrViewModel.onVerificationEnded()
            dismiss()
        }
    }


    private val uiStateObserver = Observer<QrVerificationUiModel> { onVerificationStateChanged(it) }

    companion object {
        val TAG: String = VerificationBottomSheet::class.java.simpleName
        fun newInstance(): VerificationBottomSheet {
            return VerificationBottomSheet()
        }
    }

}
