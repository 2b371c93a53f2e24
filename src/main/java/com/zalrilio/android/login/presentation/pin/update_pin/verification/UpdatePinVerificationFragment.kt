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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePinVerificationFragment : Hilt_UpdatePinVerificationFragment(), OnModalClosedListener {
    private val viewModel: UpdatePinVerificationViewModel by viewModels()
    private val navArgs: UpdatePinVerificationFragmentArgs by navArgs()

    private val eventObserver = Observer<UpdatePinVerificationEvent> { onUiEvent(it) }

    private fun onUiEvent(event: UpdatePinVerificationEvent) {
        // The three fields are checked independently, so a single emission can show the toast, the
        // error list and the error modal together.
        event.updatePinSuccessEvent.getContentIfNotHandled()?.let { showToast() }
        event.showErrorsEvent.getContentIfNotHandled()?.let { showErrorList(it) }
        event.showErrorDialogEvent.getContentIfNotHandled()?.let { showErrorModal(it) }
    }

    private fun onSeeRulesClick() {
        launchBottomSheet(
            parent = this,
            isFullScreen = false,
            content = { PinRulesContent() },
        ).show(parentFragmentManager, "")
    }

    private fun showToast() =
        ToastModal.newInstance(
            icon = R.drawable.ic_toast_success,
            message = LoginR.string.update_pin_success_message,
        ).show(childFragmentManager, "")

    /**
     * Returns null and shows nothing when the fragment has no activity.
     */
    private fun showErrorModal(model: DialogErrorModel): Unit? =
        activity?.let {
            startActivity(
                WarningModalActivity.createIntent(
                    context = it,
                    title = model.title,
                    subtitle = model.subtitle,
                    primaryButton = model.primaryButton,
                    secondaryButton = model.secondaryButton,
                    isCancelable = model.isCancelable,
                ),
            )
        }

    override fun onModalClosed() {
        // The result is set before finishing so the caller receives RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onCreateView, so the PINs reach the view model once per
        // fragment instance and not again each time the view is rebuilt.
        viewModel.setPins(navArgs.currentPin, navArgs.newPin)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PinScreen(
                    state = viewModel.uiState.collectAsState().value,
                    userPin = viewModel::userPin,
                    onPinPadAction = viewModel::onPinPadClick,
                    onBack = { activity?.onBackPressedDispatcher?.onBackPressed() },
                    onActionButton = ::onSeeRulesClick,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer is detached when the view is destroyed and
        // attached again for a new view, never stacking up.
        viewModel.events.observe(viewLifecycleOwner, eventObserver)
    }
}
