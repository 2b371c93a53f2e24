/*
 * Shows the PIN pad through Compose and reacts to events from RegisterBiometricViewModel. Pad taps
 * go to onPinPadAction. The view model publishes RegisterBiometricEvent through LiveData, and
 * handleEvent either opens a warning modal on a PIN error or finishes the host activity with
 * RESULT_OK once biometrics is enabled. onViewCreated attaches the observer before calling bind.
 */
package com.zalrilio.android.login.presentation.pin.register_biometric

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.login.R
import com.zalrilio.android.login.presentation.pin.PinScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterBiometricFragment : Hilt_RegisterBiometricFragment() {
    private val viewModel: RegisterBiometricViewModel by viewModels()
    /**
     * One observer instance is reused, and it is tied to viewLifecycleOwner in onViewCreated.
     */
    private val eventObserver = Observer<RegisterBiometricEvent> {
        handleEvent(it)
    }

    companion object {
        fun newInstance() = RegisterBiometricFragment()
    }

    private fun handleEvent(event: RegisterBiometricEvent) {

        // The two checks are independent, so an event carrying both signals first opens the modal
        // and then finishes.
        event.showPinError.getContentIfNotConsumed()?.let {
            showWarningModal()
        }

        event.biometricEnabled.getContentIfNotConsumed()?.let {
            finishWithSuccess()
        }
    }

    private fun finishWithSuccess() {
        // If the fragment is detached, activity is null and neither step runs.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun showWarningModal() =
        context?.let {
            startActivity(
                WarningModalActivity.createIntent(
                    context = it,
                    title = getString(R.string.pin_error_title),
                    description = getString(R.string.pin_error_description),
                    primaryButtonTitle = getString(R.string.pin_error_button),
                ),
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The state is collected so the screen recomposes on each uiState change, while
                // the PIN is passed as a lambda and read when the screen asks for it.
                PinScreen(
                    viewModel.uiState.collectAsState().value,
                    { viewModel.pin },
                    onPinPadClick = viewModel::onPinPadAction,
                    onBackClick = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before bind starts the view model's work.
        viewModel.events.observe(viewLifecycleOwner, eventObserver)
        viewModel.bind()
    }
}
