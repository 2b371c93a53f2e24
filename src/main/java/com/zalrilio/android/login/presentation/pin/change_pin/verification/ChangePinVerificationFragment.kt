/*
 * Drives the PIN verification step of a PIN change. onCreate passes the navigation arguments to
 * the view model, and onCreateView renders PinScreen in Compose from the view model's state and
 * callbacks. onViewCreated observes one-shot events, which lead to a success toast, the
 * too-many-requests screen, error display, a warning modal or a dialog action. The modal's two
 * actions are stored in fields before launch, and the result code picks one when the modal
 * returns. When a modal closes, the host activity finishes with RESULT_OK.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.verification

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.bottomsheets.launchBottomSheet
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction
import com.zalrilio.android.login.logout.ui.LoginTooManyRequestActivity
import com.zalrilio.android.login.presentation.rules.PinRulesSheetContent
import com.zalrilio.android.login.presentation.pin.PinScreen

class ChangePinVerificationFragment :
    Hilt_ChangePinVerificationFragment(),
    OnModalClosedListener {

    private val viewModel: ChangePinVerificationViewModel by viewModels()

    private val navArgs: ChangePinVerificationFragmentArgs by navArgs()

    /**
     * Registered while the fragment is constructed, because result launchers must be registered
     * before the fragment is started; the callback forwards to onActivityResult.
     */
    private val warningLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResult(result)
    }

    /**
     * Set by showErrorModal and read only when the modal result returns; a null action makes
     * handleDialogAction do nothing.
     */
    private var positiveAction: LoginDialogErrorAction? = null
    private var negativeAction: LoginDialogErrorAction? = null

    private val uiEventObserver = Observer<ChangePinVerificationEvent> { event -> handleViewModelEvent(event) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.events.observe(viewLifecycleOwner, uiEventObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes PinScreen on every uiState emission; pinText is passed
                // as a function reference, so the screen reads the current PIN whenever it needs
                // it.
                PinScreen(
                    model = viewModel.uiState.collectAsState().value,
                    userPinProvider = viewModel::pinText,
                    onPinPadClick = viewModel::onPinPadAction,
                    onToolbarActionClick = ::onSeeRulesClick,
                    onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the view model holds the email, both PINs,
        // the token and the otp before the screen or its events use them.
        viewModel.setVerificationData(
            userEmail = navArgs.userEmail,
            pin = navArgs.currentPin,
            newPin = navArgs.newPin,
            token = navArgs.token,
            otp = navArgs.otp
        )
    }

    // Result codes returned by the warning modal
    private fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, runs neither action.
        when (result.resultCode) {
            6554 -> {
                handleDialogAction(positiveAction)
            }
            7953 -> {
                handleDialogAction(negativeAction)
            }
        }
    }

    private fun handleDialogAction(action: LoginDialogErrorAction?) {
        // applyFunc takes priority: an action that has both applyFunc and intent only calls the
        // view model. A null action fails both checks.
        when {
            action?.applyFunc != null -> viewModel.applyAction(action.applyFunc)
            action?.intent != null -> startActivity(action.intent)
        }
    }
    private fun handleViewModelEvent(event: ChangePinVerificationEvent) {
        // Each wrapper gives its content only once, so a redelivered event does not repeat the
        // toast or navigation; several fields of one event may fire, in this order.
        event.changePinSuccess.getContentIfNotConsumed()?.run { showToast() }
        event.showToManyRequest.getContentIfNotConsumed()?.run { openTooManyRequests() }
        event.showErrors.getContentIfNotConsumed()?.run { showErrors(this, null) }
        event.showErrorDialog.getContentIfNotConsumed()?.run { showErrorModal(this) }
        event.showErrorAction.getContentIfNotConsumed()?.run { handleDialogAction(this) }
    }
    private fun showToast() {
        ToastModal.newInstance(
            CoreR.drawable.ic_toast_success,
            R.string.change_pin_success
        ).show(childFragmentManager, "")
    }
    private fun onSeeRulesClick() {
        val sheet = launchBottomSheet(content = { PinRulesSheetContent() })
        sheet.show(parentFragmentManager, "")
    }

    /**
     * Sets RESULT_OK so the activity that started this flow receives a success result, then closes
     * that activity.
     */
    override fun onModalClosed() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
    private fun showErrorModal(dialogModel: DialogErrorModel) {
        // requireActivity throws when the fragment is detached, so the modal is skipped in that
        // case.
        if (activity != null) {
            val intent = WarningModalActivity.createIntent(
                context = requireActivity(),
                title = dialogModel.title,
                description = dialogModel.subtitle,
                primaryButtonTitle = dialogModel.primaryButton,
                secondaryButtonTitle = dialogModel.secondaryButton,
                isCancelable = dialogModel.isCancelable
            )
            // Stored before launch so that onActivityResult can map the returned code to the
            // matching action.
            positiveAction = dialogModel.primaryAction
            negativeAction = dialogModel.secondaryAction
            warningLauncher.launch(intent)
        }
    }

    private fun openTooManyRequests() {
        // A null context, as when the fragment is detached, skips the navigation.
        context?.run {
            val intent = LoginTooManyRequestActivity.createIntent(this)
            startActivity(intent)
        }
    }
}
