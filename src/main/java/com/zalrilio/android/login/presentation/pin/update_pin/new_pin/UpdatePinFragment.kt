/*
 * Hosts the PIN entry screen for choosing a new PIN, drawn with Compose from the view model's
 * state. The current PIN from the navigation arguments is handed to the view model in onCreate.
 * Key presses go to the view model. When it emits an UpdatePinEvent, the fragment navigates to the
 * verification screen with both PINs. The toolbar action opens a bottom sheet with the PIN rules.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.new_pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalrilio.android.core.ui.bottomsheets.launchBottomSheet
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.login.presentation.pin.PinScreen
import com.zalrilio.android.login.presentation.rules.PinRulesSheetContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePinFragment : Hilt_UpdatePinFragment() {

    private val viewModel: UpdatePinViewModel by viewModels()
    private val navArgs: UpdatePinFragmentArgs by navArgs()
    override fun onAuthenticated() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the view model already has the current PIN when the screen
        // is first built.
        viewModel.setCurrentPin(navArgs.currentPin)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            PinScreen(
                model = viewModel.uiState.collectAsState().value,
                userPinProvider = viewModel::getPinText,
                onPinPadClick = viewModel::onPinPadAction,
                onToolbarActionClick = ::onSeeRulesClick,
                onBackClick = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not register a second one.
        viewModel.getEvents().observe(viewLifecycleOwner, eventObserver)
    }

    private val eventObserver = Observer<Event<UpdatePinEvent>> { event ->
        event.getContentIfNotConsumed()?.let {
            navigateWithPins(it)
        }
    }

    private fun navigateWithPins(model: UpdatePinEvent) {
        // Both PINs travel as navigation arguments, so the next screen can check the new PIN
        // against the current one.
        findNavController().navigate(
            UpdatePinFragmentDirections.toUpdatePinVerificationFragment(
                currentPin = model.currentPin,
                newPin = model.newPin
            )
        )
    }

    private fun onSeeRulesClick() {
        launchBottomSheet(false) {
            // The accept button closes the sheet itself; the sheet is shown on the parent fragment
            // manager.
            PinRulesSheetContent(onAccept = { dismiss() })
        }.show(parentFragmentManager, "")
    }
}
