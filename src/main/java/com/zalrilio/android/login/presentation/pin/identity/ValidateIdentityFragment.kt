/*
 * Shows a Compose PIN screen that takes its state and current pin from ValidateIdentityViewModel,
 * and offers biometric authentication as another way in. Pin pad taps and biometric callbacks go
 * to the view model. The view model answers with one-shot events, observed from onViewCreated.
 * handleEvent turns each event into a finished result, a modal or a biometric prompt. A confirmed
 * identity finishes the host activity with RESULT_OK and the pin under the "PIN_KEY" extra. The
 * "shouldShowBiometric" argument set by newInstance drives both the initial bind call and whether
 * onResume asks the view model to refresh biometrics.
 */
package com.zalrilio.android.login.presentation.pin.identity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.coreui.view.util.equalizeButtonWeights
import com.zalrilio.android.login.R
import com.zalrilio.android.login.presentation.pin.PinScreen
import com.zalrilio.android.login.presentation.pin.register_biometric.RegisterBiometricActivity
import com.zalrilio.android.security.biometric.createPromptInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.security.R as SecurityR

@AndroidEntryPoint
class ValidateIdentityFragment : Hilt_ValidateIdentityFragment() {
    /**
     * Kept so onDestroyView can cancel a prompt still on screen; each startBiometricAuth call
     * replaces it.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private val viewModel by viewModels<ValidateIdentityViewModel>()
    /**
     * Stays true until onCreate reads the argument.
     */
    private var shouldShowBiometric: Boolean = true

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun finishWithPin(userPin: String) {
        val intent = Intent().apply { putExtra("PIN_KEY", userPin) }

        activity?.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    private val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(
            errorCode: Int,
            errString: CharSequence
        ) {
            // errString is ignored, so the view model decides from the error code alone.
            viewModel.onBiometricAuthenticationError(errorCode)
        }

        // Left empty, so a single rejected attempt keeps the prompt open and the view model is not
        // told.
        override fun onAuthenticationFailed() {
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            viewModel.onAuthWithBiometric()
        }
    }

    /**
     * Only the positive button runs action, and it gets the context captured when the dialog was
     * built. Returns null and shows nothing when the fragment has no context.
     */
    private fun showConfirmDialog(
        title: Int,
        message: Int,
        actionTitle: Int = CoreR.string.dialog_positive_button,
        action: (Context) -> Unit
    ): AlertDialog? =
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.AlertDialogTheme)
                .setTitle(resources.getString(title))
                .setMessage(resources.getString(message))
                .setPositiveButton(resources.getString(actionTitle)) { _, _ ->
                    action(it)
                }
                .setNegativeButton(resources.getString(CoreR.string.dialog_negative_button)) { _, _ -> }.show()
                .equalizeButtonWeights()
        }

    private fun showBiometricChangeModal() {
        showConfirmDialog(
            SecurityR.string.biometric_modal_title,
            SecurityR.string.biometric_change_modal_message
        ) { context ->
            startActivity(RegisterBiometricActivity.createIntent(context))
        }
    }

    /**
     * Evaluates to Unit when the prompt starts, to the result of unsupportedBiometric if building
     * or starting the prompt throws, and to null without an activity.
     */
    private fun startBiometricAuth() =
        activity?.let { activity ->
            try {
                biometricPrompt = BiometricPrompt(
                    activity,
                    ContextCompat.getMainExecutor(activity),
                    biometricCallback
                )
                biometricPrompt?.authenticate(requireActivity().createPromptInfo())
                Unit
            } catch (e: Exception) {
                // Any exception from the constructor or from authenticate is treated as biometrics
                // being unsupported.
                viewModel.unsupportedBiometric()
            }
        }

    private fun showBiometricRegistrationModal() {
        showConfirmDialog(
            SecurityR.string.biometric_modal_title,
            SecurityR.string.biometric_registration_modal_message
        ) { context ->
            startActivity(RegisterBiometricActivity.createIntent(context))
        }
    }

    /**
     * Returns null and opens nothing when the fragment has no context.
     */
    private fun showWarningModal() = context?.let { context ->
        val title = context.getString(R.string.warning_modal_title)
        val message = context.getString(R.string.warning_modal_message)
        val buttonTitle = context.getString(R.string.warning_modal_button)

        startActivity(
            WarningModalActivity.createIntent(
                context,
                title,
                message,
                primaryButtonTitle = buttonTitle
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle falls back to true, but a bundle without the key gives false
        // from getBoolean.
        shouldShowBiometric = arguments?.getBoolean("shouldShowBiometric") ?: true
        // Runs once per fragment creation, before any view exists.
        viewModel.bind(bypassPermission = shouldShowBiometric)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState = viewModel.uiState.collectAsState().value
                PinScreen(
                    model = uiState,
                    userPinProvider = { viewModel.pin },
                    onPinPadClick = viewModel::onPinPadAction,
                    onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any active prompt so it does not outlive the view that requested it.
        biometricPrompt?.cancelAuthentication()
    }

    override fun onResume() {
        super.onResume()
        if (shouldShowBiometric) {
            // Runs on every resume, including the return from RegisterBiometricActivity. Unlike
            // the first bind, it passes bypassPermission false.
            viewModel.updateBiometricIfShould(bypassPermission = false)
        }
    }

    private val uiEventObserver = Observer<ValidateIdentityEvent> { handleEvent(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so observation ends with the view and starts again when the
        // view is recreated.
        viewModel.getEvents().observe(viewLifecycleOwner, uiEventObserver)
    }

    /**
     * Every field is checked in turn, so one event can trigger several actions. The code relies on
     * getContentIfNotConsumed returning null for content already taken.
     */
    private fun handleEvent(event: ValidateIdentityEvent) = with(event) {
        // Finishing comes first, but the remaining fields are still checked in the same call.
        identifiedUser.getContentIfNotConsumed()?.let { pin -> finishWithPin(pin) }
        showInvalidPinError.getContentIfNotConsumed()?.let { showWarningModal() }
        showBiometricPrompt.getContentIfNotConsumed()?.let { startBiometricAuth() }
        showBiometricChangeModal.getContentIfNotConsumed()?.let { showBiometricChangeModal() }
        showBiometricRegistrationModal.getContentIfNotConsumed()?.let { showBiometricRegistrationModal() }
    }

    companion object {

        /**
         * Puts the flag in arguments so it survives fragment recreation.
         */
        fun newInstance(shouldShowBiometric: Boolean): ValidateIdentityFragment {
            return ValidateIdentityFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("shouldShowBiometric", shouldShowBiometric)
                }
            }
        }
    }
}
