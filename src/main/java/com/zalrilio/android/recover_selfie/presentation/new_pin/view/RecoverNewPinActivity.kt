/*
 * Hosts the Compose screen where a new PIN is entered during recovery, and the same activity also
 * serves as the confirmation step. The screen redraws from the view model's state. Each screen
 * callback either goes to the view model or to one of this activity's navigation and modal
 * helpers. The first launch carries no PIN. showConfirmation then starts a second copy with the
 * typed PIN, which onCreate hands to onFirstPinEntered. System back is routed to the view model,
 * and the real back step runs only through onGoBack.
 */
package com.zalrilio.android.recover_selfie.presentation.new_pin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ExtraInfo
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.util.extensions.finishAllCanceled
import com.zalrilio.android.recover_selfie.domain.model.RecoverSuccessToastUiModel
import com.zalrilio.android.recover_selfie.presentation.new_pin.viewmodel.RecoverNewPinViewModel
import com.zalrilio.android.security.pin.ui.fragment.PinInfoBottomSheet
import com.zalrilio.android.security.session.ui.LandingIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecoverNewPinActivity: Hilt_RecoverNewPinActivity() {

    companion object {
        private const val EXTRA_ENTERED_PIN = "ENTERED_PIN"

        /**
         * With the default null, the extra is stored as null, so onCreate passes null to
         * onFirstPinEntered for the first step.
         */
        fun createIntent(context: Context, enteredPin: String? = null): Intent {
            return Intent(context, RecoverNewPinActivity::class.java).apply {
                putExtra(EXTRA_ENTERED_PIN, enteredPin)
            }
        }
    }

    override val screenName: String get() = "RECOVER_NEW_PIN"

    private val viewModel by viewModels<RecoverNewPinViewModel>()

    @Inject
    lateinit var landingIntentProvider: LandingIntentProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // collectAsState recomposes the screen each time the view model's state emits.
            val state = viewModel.state.collectAsState().value
            // onGoBack calls super.onBackPressed directly, because the overridden onBackPressed
            // would only send the event back to the view model.
            RecoverNewPinScreen(
                currentState = state,
                stepLabel = { viewModel.pin },
                onSeeRules = ::seeRules,
                onBackClick = viewModel::onDialogDismissed,
                onPinPadAction = viewModel::onPinPadAction,
                onGoBackCancel = viewModel::clearDialogs,
                onGoBackConfirm = { viewModel.onAcceptDialog() },
                onHandleError = { handleError(it.filterIsInstance<ServerError>()) },
                onShowMainActivity = { goToMainActivity() },
                onShowToast = ::showToastModal,
                onShowLanding = ::launchLanding,
                onShowInvalidPin = ::showInvalidPin,
                onShowConfirmationPin = ::showConfirmation,
                onGoBack = { super.onBackPressed() }
            )
        }

        // This runs on every creation of the activity, both with the confirmation PIN and with
        // null on the first screen.
        intent.getStringExtra(EXTRA_ENTERED_PIN).let(viewModel::onFirstPinEntered)
    }

    // Back navigation is decided by the view model
    override fun onBackPressed() {
        // The dismiss listener of the invalid-PIN sheet also ends up here.
        viewModel.onDialogDismissed()
    }

    override fun getRootView(): View {
        return viewRoot
    }

    /**
     * Only ServerError items from the screen's error list are shown, and viewModel.showError is
     * passed as the callback.
     */
    private fun handleError(errors: List<ServerError>) = showErrorsWithCallback(errors, viewModel::showError)

    private fun launchLanding() {
        finishAllCanceled()
        startActivity(landingIntentProvider.createIntent(this))
    }

    private fun seeRules() {
        val extraInfo = ExtraInfo(
            buttonTitle = getString(com.zalrilio.android.core.R.string.pin_info_button),
            infoTitle = getString(com.zalrilio.android.core.R.string.pin_info_title),
            infoSubtitle = getString(com.zalrilio.android.core.R.string.pin_rules_description),
        )
        PinInfoBottomSheet.newInstance(extraInfo).show(supportFragmentManager, PinInfoBottomSheet.tag)
    }

    private fun showConfirmation(pin: String) {
        // Starts a new instance of this activity for the confirmation step, while the current one
        // stays on the back stack.
        startActivity(createIntent(this, enteredPin = pin))
    }

    private fun showInvalidPin(description: String) {
        val extraInfo = ExtraInfo(
            buttonTitle = getString(com.zalrilio.android.core.R.string.pin_info_button),
            infoTitle = getString(com.zalrilio.android.core.R.string.pin_info_title),
            infoSubtitle = description
        )
        PinInfoBottomSheet.newInstance(extraInfo).apply {
            // Dismissing the sheet goes through the overridden onBackPressed, so the view model
            // handles it as a dialog dismissal.
            setOnDismissListener { onBackPressed() }
        }.show(supportFragmentManager, PinInfoBottomSheet.tag)
    }

    private fun showToastModal(model: RecoverSuccessToastUiModel) {
        // The toast is shown for 3000 ms under an empty fragment tag.
        ToastModal.newInstance(
            iconId = model.iconId,
            messageId = model.messageId,
            duration = 3000L
        ).show(supportFragmentManager, "")
    }
}
