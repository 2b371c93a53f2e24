/*
 * Confirms a PIN change on a Compose screen. It reads the current and new PIN from the navigation
 * arguments and gives them to the view model in onCreate, before the view is built. PinScreen is
 * drawn from the view model's UI state, and pad presses go back to the view model. One-shot events
 * from the view model show a success toast, inline errors or a warning modal activity. When a
 * modal reports that it closed, the host activity finishes with RESULT_OK.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.verification

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.bottomsheets.launchBottomSheet
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.login.R as LoginR
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.presentation.pin.PinScreen
import com.zalrilio.android.login.presentation.rules.PinRulesSheetContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePinVerificationFragment : Hilt_UpdatePinVerificationFragment(), OnModalClosedListener {
    private val viewModel: UpdatePinVerificationViewModel by viewModels()
    private val navArgs: UpdatePinVerificationFragmentArgs by navArgs()

    /**
     * One observer instance sends every emitted event through onUiEvent.
     */
    private val eventObserver = Observer<UpdatePinVerificationEvent> { onUiEvent(it) }

    /**
     * The three checks are independent, so one event can trigger more than one action. Each action
     * runs only when its getContentIfNotConsumed call returns a non-null value.
     */
    private fun onUiEvent(event: UpdatePinVerificationEvent) {
        event.updatePinSuccess.getContentIfNotConsumed()?.let { showToast() }
        event.showErrors.getContentIfNotConsumed()?.let { showErrors(it, null) }
        event.showErrorDialog.getContentIfNotConsumed()?.let { showErrorModal(it) }
    }

    private fun onSeeRulesClick() {
        launchBottomSheet(
            content = { PinRulesSheetContent() },
        ).show(parentFragmentManager, "")
    }

    /**
     * The toast is shown on the child fragment manager, so it belongs to this fragment and not to
     * its parent.
     */
    private fun showToast() =
        ToastModal.newInstance(
            iconId = R.drawable.ic_toast_success,
            messageId = LoginR.string.update_pin_success_message,
        ).show(childFragmentManager, "")

    /**
     * Returns null, and starts nothing, when the fragment has no activity attached.
     */
    private fun showErrorModal(model: DialogErrorModel): Unit? =
        activity?.let {
            startActivity(
                WarningModalActivity.createIntent(
                    context = it,
                    title = model.title,
                    description = model.subtitle,
                    primaryButtonTitle = model.primaryButton,
                    secondaryButtonTitle = model.secondaryButton,
                    isCancelable = model.isCancelable,
                ),
            )
        }

    /**
     * No check is made on which modal closed: any close finishes the host activity with RESULT_OK.
     */
    override fun onModalClosed() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the view model holds both PINs before the screen first
        // reads uiState.
        viewModel.setPins(navArgs.currentPin, navArgs.newPin)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen on each uiState emission. Back presses go
                // through the activity's dispatcher, so any callbacks registered there still run.
                PinScreen(
                    model = viewModel.uiState.collectAsState().value,
                    userPinProvider = viewModel::pinInput,
                    onPinPadClick = viewModel::onPinPadAction,
                    onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                    onToolbarActionClick = ::onSeeRulesClick,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner limits event delivery to the view's lifetime, so nothing is
        // handled while the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, eventObserver)
    }
}
