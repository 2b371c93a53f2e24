/*
 * Hosts the first-login PIN screen as a Compose view. The view model's uiState drives the screen,
 * and pin pad input goes back to the view model. One-shot events from the view model become
 * navigation to other activities or error UI. Error dialogs open as a modal activity for result,
 * and their primary and secondary actions are held in fields until the button result returns. The
 * email and token arguments are read in onCreate and used in onViewCreated either to log in with
 * the token or to seed the email.
 */
package com.zalrilio.android.login.presentation.pin.first_login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.closeaccount.api.provider.CloseAccountIntentProvider
import com.zalrilio.android.core.provider.DocumentationIntentProvider
import com.zalrilio.android.core.provider.HomeIntentProvider
import com.zalrilio.android.core.provider.RecoverAccessIntentProvider
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.login.domain.model.ChangePinModel
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction
import com.zalrilio.android.login.logout.ui.LoginTooManyRequestActivity
import com.zalrilio.android.login.presentation.pin.PinScreen
import com.zalrilio.android.login.presentation.pin.change_pin.ChangePinActivity
import com.zalrilio.android.login.presentation.send_email.LoginSendEmailActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFirstPinFragment : Hilt_LoginFirstPinFragment() {
    @Inject lateinit var homeIntentProvider: HomeIntentProvider
    @Inject lateinit var closeAccountIntentProvider: CloseAccountIntentProvider
    @Inject lateinit var documentationIntentProvider: DocumentationIntentProvider
    @Inject lateinit var recoverIntentProvider: RecoverAccessIntentProvider
    /**
     * Written by showErrorDialog and read by onWarningResult; only one pair is kept, so a second
     * dialog replaces the first dialog's actions.
     */
    private var primaryDialogAction: LoginDialogErrorAction? = null
    private var secondaryDialogAction: LoginDialogErrorAction? = null
    /**
     * Both are copied from the fragment arguments in onCreate and stay null when newInstance was
     * given no value.
     */
    private var userEmail: String? = null
    private var token: String? = null
    private val viewModel: PinFirstLoginViewModel by viewModels()

    /**
     * Does nothing when the fragment is detached and context is null.
     */
    private fun goToRecoverAccount() =
        context?.let { startActivity(recoverIntentProvider.createRecoverAccessIntent(it)) }

    /**
     * Every field is checked in this fixed order, and each one acts only when
     * getContentIfNotConsumed returns a value, so one event can trigger several handlers.
     */
    private fun handleEvent(event: PinFirstLoginEvent) {
        event.showEmailSend.getContentIfNotConsumed()?.let { openSendEmail() }
        event.showHome.getContentIfNotConsumed()?.let { openHome() }
        event.showCloseAccount.getContentIfNotConsumed()?.let { openCloseAccount() }
        event.showToManyRequest.getContentIfNotConsumed()?.let { openTooManyRequests() }
        // Passing snackbarCallback means dismissing the snackbar calls refreshScreen.
        event.showErrors.getContentIfNotConsumed()?.let { showErrors(it, snackbarCallback) }
        event.showErrorDialog.getContentIfNotConsumed()?.let { showErrorDialog(it) }
        // The action is run directly, with no modal shown first.
        event.showErrorAction.getContentIfNotConsumed()?.let { handleDialogAction(it) }
        event.showChangePin.getContentIfNotConsumed()?.let { openChangePin(it) }
        event.showDocumentationScreen.getContentIfNotConsumed()?.let { openDocumentation() }
    }

    /**
     * Also wired to the email click in onCreateView, so both go back.
     */
    private fun onBackClick() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun openCloseAccount() {
        context?.let {
            closeAccountIntentProvider.createIntent(it).apply {
                // CLEAR_TASK together with NEW_TASK empties the current task, so back cannot
                // return to the login screens.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }.also(::startActivity)
        }
    }
    private fun openDocumentation() {
        activity?.let { host ->
            startActivity(documentationIntentProvider.createDocumentationIntent(host))
        }
    }
    private fun showErrorDialog(error: DialogErrorModel) {
        activity?.let {
            // The modal is launched through warningModalLauncher so that the pressed button comes
            // back to onWarningResult.
            WarningModalActivity.createIntent(
                context = it,
                title = error.title,
                primaryButtonTitle = error.primaryButton,
                description = error.subtitle,
                secondaryButtonTitle = error.secondaryButton,
                isCancelable = error.isCancelable
            ).let(warningModalLauncher::launch)
            // These are set right after launch; the result arrives later, so they are in place
            // before onWarningResult reads them.
            primaryDialogAction = error.primaryAction
            secondaryDialogAction = error.secondaryAction
        }
    }
    private fun openHome() {
        activity?.let { activity ->
            val homeIntent = homeIntentProvider.createHomeIntent(activity).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Started from the host activity with a fade in/out animation bundle, again clearing
            // the task.
            activity.startActivity(
                homeIntent,
                ActivityOptionsCompat.makeCustomAnimation(
                    activity,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                ).toBundle()
            )
        }
    }

    private fun openTooManyRequests() {
        context?.let {
            LoginTooManyRequestActivity.createIntent(it).also(::startActivity)
        }
    }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val changePinLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onChangePinResult(it) }

    private fun onChangePinResult(result: ActivityResult) {
        // Any other code, such as a cancel, leaves the view model unaware of the change.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onPinChangeSuccess()
        }
    }
    private fun openChangePin(changePin: ChangePinModel) {
        context?.let {
            ChangePinActivity.createIntent(
                it,
                changePin.userEmail,
                changePin.pin,
                changePin.token,
                changePin.otp
            ).let(changePinLauncher::launch)
        }
    }
    /**
     * Runs on every dismissal, whatever the dismiss event code is.
     */
    private val snackbarCallback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            refreshScreen()
        }
    }
    private val warningModalLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onWarningResult(it) }

    /**
     * Kept as a single instance so the same observer is registered each time.
     */
    private val eventObserver = Observer<PinFirstLoginEvent> { handleEvent(it) }

    private fun onWarningResult(result: ActivityResult) {
        // Result codes of the warning modal's primary and secondary buttons
        when(result.resultCode){
            // Any other result code, such as closing the modal without a button, runs no action.
            6554 -> handleDialogAction(primaryDialogAction)
            7953 -> handleDialogAction(secondaryDialogAction)
        }
    }

    /**
     * Precedence is applyFunc, then intent, then startFunc. For example, an action with both
     * applyFunc and intent only reaches the view model. A null action does nothing.
     */
    private fun handleDialogAction(action: LoginDialogErrorAction?) {
        val viewModelAction = action?.applyFunc
        val activityAction = action?.intent
        when {
            viewModelAction != null -> viewModel.applyAction(viewModelAction)
            activityAction != null -> startActivity(activityAction)
            else -> action?.startFunc?.invoke(activity)
        }
    }

    /**
     * Finishing the host activity after the start removes the login screen from the back stack;
     * userEmail may be null here.
     */
    private fun openSendEmail() {
        activity?.let {
            startActivity(LoginSendEmailActivity.createIntent(it, userEmail))
            it.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones newInstance writes.
        userEmail = arguments?.getString("USER_EMAIL")
        token = arguments?.getString("TOKEN")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also {
        // collectAsState recomposes PinScreen whenever uiState emits.
        it.setContent {
            PinScreen(
                model = viewModel.uiState.collectAsState().value,
                userPinProvider = viewModel::pinInput,
                onPinPadClick = viewModel::onPinPadAction,
                onToolbarActionClick = ::goToRecoverAccount,
                onBackClick = ::onBackClick,
                onEmailClick = ::onBackClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get a second one.
        viewModel.getEvents().observe(viewLifecycleOwner, eventObserver)
        // Without a token, or when the token is not accepted, start from the e-mail
        if (token?.let { viewModel.loginUserWithToken(it) } == null) {
            // This runs when token is null or when loginUserWithToken returns null.
            viewModel.setUserEmail(userEmail.orEmpty())
        }
    }

    companion object {
        /**
         * Null values are not put into the bundle, so onCreate reads them back as null; the bundle
         * is always attached, even when empty.
         */
        fun newInstance(
            userEmail : String? = null,
            token : String? = null
        ): LoginFirstPinFragment {
            val fragment = LoginFirstPinFragment()
            Bundle().also { fragmentArguments ->
                userEmail?.let { fragmentArguments.putString("USER_EMAIL", it) }
                token?.let { fragmentArguments.putString("TOKEN", it) }
                fragment.arguments = fragmentArguments
            }
            return fragment
        }
    }
}
