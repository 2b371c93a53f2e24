/*
 * Hosts a Compose PIN pad where the user types a new PIN, drawing its state from
 * ChangePinViewModel and sending each keypad press back to it. When the view model emits an event
 * carrying the finished PIN, the fragment moves to the verification destination. It passes along
 * the email, current PIN, otp and token it received, together with the new PIN. The toolbar action
 * opens a bottom sheet of PIN rules, and back presses go to the activity's dispatcher.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.new_pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalrilio.android.core.ui.bottomsheets.launchBottomSheet
import com.zalrilio.android.login.presentation.pin.PinScreen
import com.zalrilio.android.login.presentation.rules.PinRulesSheetContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePinFragment : Hilt_ChangePinFragment() {

    private val viewModel by viewModels<ChangePinViewModel>()

    private val navArgs by navArgs<ChangePinFragmentArgs>()

    /**
     * Kept as a field so the same observer instance is registered with the events LiveData in
     * onViewCreated.
     */
    private val eventObserver = Observer<ChangePinEvent> {
        onEvent(it)
    }

    private fun onEvent(event: ChangePinEvent) {
        // The new PIN is delivered once; already handled events yield null
        event.newPin.getContentIfNotConsumed()?.let { navigateToVerification(it) }
    }

    private fun navigateToVerification(newPin: String) {
        // Every argument this screen received is forwarded unchanged, and only newPin is added, so
        // the verification step sees the same otp and token, including when they are null.
        val direction = ChangePinFragmentDirections.toChangePinVerification(
            userEmail = navArgs.userEmail,
            currentPin = navArgs.currentPin,
            newPin = newPin,
            otp = navArgs.otp,
            token = navArgs.token
        )
        findNavController().navigate(direction)
    }

    /**
     * The sheet is shown with an empty tag, and its accept button only dismisses it.
     */
    private fun onSeeRulesClick() = launchBottomSheet(
        content = {
            PinRulesSheetContent(
                onAccept = { dismiss() }
            )
        }
    ).show(parentFragmentManager, "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            // collectAsState recomposes PinScreen each time uiState emits a new model.
            val uiState by viewModel.uiState.collectAsState()
            PinScreen(
                model = uiState,
                userPinProvider = viewModel::pin,
                onPinPadClick = viewModel::onPinPadAction,
                onToolbarActionClick = ::onSeeRulesClick,
                onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.events.observe(viewLifecycleOwner, eventObserver)
    }
}
