/*
 * Collects a six-digit verification code in a bottom sheet and reports to the parent through a
 * fragment result when the sheet closes without finishing. Digits from the on-screen PIN keyboard
 * go into the code view, and a complete code goes to a view model scoped to this fragment for
 * checking. Resending the code and changing the phone number go through an activity-scoped view
 * model that the sheet shares with the QR preview. The observers registered in onAuthenticated
 * drive the results: errors, success and resend countdowns. The cancelOnDismiss flag must be
 * cleared before any deliberate dismiss.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.views.PINInputViewFocusListener
import com.zalrilio.android.core.util.extensions.formatMillisAsMinutesSeconds
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.BottomsheetVerificationCodeBinding
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel
import com.zalrilio.qr_pay.ui.viewmodels.QRErrorViewModel
import com.zalrilio.qr_pay.ui.viewmodels.VerificationCodeViewModel
import com.intuit.sdp.R as SdpR
import com.intuit.ssp.R as SspR

class VerificationCodeBottomSheet : AuthenticatedBottomSheet(),
    PINInputViewFocusListener {

    companion object {
        private val logTag: String =
            VerificationCodeBottomSheet::class.java.simpleName

        fun getTag() = logTag
        fun newInstance() = VerificationCodeBottomSheet()
    }

    private val binding by viewBinding { BottomsheetVerificationCodeBinding.bind(it) }
    override fun getLayoutResId(): Int = R.layout.bottomsheet_verification_code
    override fun getImageUrl(): String? = null
    override fun getTitle(): String? = null
    private var countDownTimer: CountDownTimer? = null

    private val verificationCodeViewModel by viewModels<VerificationCodeViewModel>()
    private val qrErrorViewModel by activityViewModels<QRErrorViewModel>()
    private val previewQrViewModel by activityViewModels<PreviewQrViewModel>()

    // When true, dismissing the sheet reports a cancellation to the parent
    private var cancelOnDismiss = true

    /**
     * Follows the focusedChild chain down and returns the deepest focused view that is not a
     * group. If a nested ViewGroup holds focus itself and no child of it does, this returns null
     * rather than that group.
     */
    private fun findFocusedChild(v: ViewGroup): View? {
        v.focusedChild?.let {
            if (it is ViewGroup) {
                return findFocusedChild(it)
            }

            return it
        }

        return null
    }

    override fun setupContent() {
        binding.verificationCode.listener = this
        // Rebuilds the code view with six pin cells. The other arguments are pixel sizes read from
        // sdp/ssp dimension resources.
        binding.verificationCode.resetPins(
            6,
            resources.getDimensionPixelSize(SdpR.dimen._26sdp),
            resources.getDimensionPixelSize(SdpR.dimen._38sdp),
            getResources().getDimension(SspR.dimen._22ssp),
            resources.getDimensionPixelSize(SdpR.dimen._13sdp)
        )
        // The outcome of verifyUser comes back through verificationCodeObserver, not through this
        // callback.
        binding.verificationCode.onCompleted = { verificationCodeViewModel.verifyUser(it) }
        binding.verificationCode.requestFocus()

        binding.pinKeyboard.onPinItemClickListener = {
            binding.verificationCode.setCurrentValue(it)
        }

        binding.resendCode.setOnClickListener {
            previewQrViewModel.resendVerificationCode()
        }

        binding.changePhoneNumber.setOnClickListener {
            previewQrViewModel.changePhoneNumber()
            // Cleared before dismiss so that onDismiss does not report a cancellation for this
            // deliberate exit.
            cancelOnDismiss = false
            dismiss()
        }
    }


    override fun getFocusView(): View {
        // Falls back to the code view itself when no inner view has focus.
        return findFocusedChild(binding.verificationCode) ?: binding.verificationCode
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops any running countdown so it no longer updates the resend button after the sheet is
        // gone.
        countDownTimer?.cancel()
        if(cancelOnDismiss) {
            // The parent sees this "CANCELED" result on every dismissal except after a
            // phone-number change or a verified code. Those are the only two paths that clear
            // cancelOnDismiss.
            setFragmentResult("CANCELED", Bundle().apply {
                putBoolean("CANCELED", true)
            })
        }
    }

    override fun onAuthenticated() {
        verificationCodeViewModel.getUiModelLiveData().observe(this, verificationCodeObserver)
        previewQrViewModel.qrUserStatusState.observe(this, userStatusObserver)
        // Each retry event from the shared error view model is consumed once, so one retry tap
        // runs verificationCodeViewModel.retry() a single time.
        qrErrorViewModel.getUiState().observe(this) { state ->
            state.onRetry.getContentIfNotConsumed()?.also {
                verificationCodeViewModel.retry()
            }
        }

        verificationCodeViewModel.fetchDescription()
    }

    /**
     * Errors and success are one-shot events, so a new emission does not reopen an error sheet or
     * dismiss again. The description is a plain value and is applied again on every emission.
     */
    private val verificationCodeObserver =
        Observer<VerificationCodeViewModel.QrVerificationCodeUiModel> { uiModel ->
            uiModel.showErrors
                ?.getContentIfNotConsumed()
                ?.let { showQrError(it) }

            uiModel.showDescription?.also { showDescription(it) }
            uiModel.showSmsVerified
                ?.getContentIfNotConsumed()
                ?.also {
                    previewQrViewModel.onCodeVerificationEnded()
                    // Success leaves without a cancellation result, after telling the shared view
                    // model that verification has ended.
                    cancelOnDismiss = false
                    dismiss()
                }
        }

    /**
     * resendTime is a number of seconds, consumed once per event.
     */
    private val userStatusObserver = Observer<PreviewQrViewModel.QrUserStatusUiModel> { uiModel ->
        uiModel.resendTime
            ?.getContentIfNotConsumed()
            ?.also { startCountdown(it) }
    }

    private fun showQrError(errorModel: QrErrorModel) {
        val errorBottomSheetDialog =
            QrErrorBottomSheetDialog.newInstance(errorModel)
        // Uses childFragmentManager so the error sheet belongs to this sheet.
        errorBottomSheetDialog
            .show(childFragmentManager, QrErrorBottomSheetDialog.tag)

    }

    private fun showDescription(description: String) {
        binding.descriptionText.apply { text = description }
    }

    /**
     * Does nothing and returns null when the fragment has no context. Otherwise it replaces any
     * earlier timer and detaches the resend click listener for the duration. For 60 seconds the
     * timer runs 60000 ms and rewrites the button text every 1000 ms. On finish, the button is
     * re-enabled and its label restored. The new listener disables the button after one tap until
     * the next finished countdown.
     */
    private fun startCountdown(timeInSeconds: Int) = context?.let { ctx ->
        countDownTimer?.cancel()
        binding.resendCode.setOnClickListener(null)
        object : CountDownTimer(timeInSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.resendCode.text = millisUntilFinished.formatMillisAsMinutesSeconds()
            }

            override fun onFinish() {
                binding.resendCode.apply {
                    isEnabled = true
                    isClickable = true
                    setOnClickListener {
                        previewQrViewModel.resendVerificationCode()
                        isEnabled = false
                        isClickable = false
                    }
                    text = ctx.getString(R.string.resend_code)
                }
            }
        }.also { countDownTimer = it }.start()
    }
}
