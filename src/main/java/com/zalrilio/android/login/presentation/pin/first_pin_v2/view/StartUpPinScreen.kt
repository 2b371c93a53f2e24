/*
 * Renders the PIN entry screen and turns each one-shot event from StartupPinViewModel into
 * navigation, an activity launch or a caller callback. Error dialogs are shown as a separate modal
 * activity. Their primary and secondary actions are held in remembered state until the modal
 * returns, and then handleErrorAction runs the one matching the result code. Change-PIN also runs
 * through a result launcher, and only a RESULT_OK reply is reported back to the view model.
 */
package com.zalrilio.android.login.presentation.pin.first_pin_v2.view

import com.zalrilio.android.core.models.ServerError
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.core.app.ActivityOptionsCompat
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.core.util.extensions.requireBaseActivity
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.login.domain.model.ChangePinModel
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction
import com.zalrilio.android.login.logout.ui.LoginTooManyRequestActivity
import com.zalrilio.android.login.presentation.pin.PinScreenContent
import com.zalrilio.android.login.presentation.pin.change_pin.ChangePinActivity
import com.zalrilio.android.login.presentation.pin.first_pin_v2.state.StartupPinEvent
import com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel.StartupPinViewModel

@Composable
fun StartupPinScreen(
    viewModel: StartupPinViewModel,
    onBackPress: () -> Unit,
    onForgotPin: (token: String, email: String) -> Unit,
    onError: (errors: List<ServerError>) -> Unit
) {
    val context = LocalContext.current
    // Both actions are set when an ErrorDialog event arrives and read later in the dialog result
    // callback. They use remember, so after the activity is recreated they start as null again and
    // a late result runs nothing.
    var errorAction: LoginDialogErrorAction? by remember { mutableStateOf<LoginDialogErrorAction?>(null) }
    var dialogAction: LoginDialogErrorAction? by remember { mutableStateOf<LoginDialogErrorAction?>(null) }

    // Cancelled or any other non-OK result is ignored, so the view model hears only of a completed
    // change.
    val changePinLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.onPinChangeSuccess()
        }

    // the modal's result code selects which stored action to run
    val dialogLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            // Any other code, such as RESULT_CANCELED, matches neither branch and runs no action.
            6554 -> handleErrorAction(context, viewModel, errorAction)
            7953 -> handleErrorAction(context, viewModel, dialogAction)
        }
    }

    viewModel.eventFlow.collectEvents { startupPinEvent ->
        when (startupPinEvent) {
            is StartupPinEvent.Home -> openHome(context, startupPinEvent.intentProvider(context))
            is StartupPinEvent.StartRecover -> onForgotPin(startupPinEvent.token, startupPinEvent.email)
            is StartupPinEvent.CloseAccount -> openCloseAccount(context, startupPinEvent.intentProvider(context))
            is StartupPinEvent.ToManyRequest -> openTooManyRequests(context)
            is StartupPinEvent.Error -> onError(startupPinEvent.error)
            is StartupPinEvent.ErrorAction -> handleErrorAction(context, viewModel, startupPinEvent.action)
            is StartupPinEvent.ChangePin -> launchChangePin(context, startupPinEvent.model, launcher = changePinLauncher)

            is StartupPinEvent.ErrorDialog -> {
                // Both fields are assigned before the modal is launched, so the result callback
                // finds the model's primary and secondary actions already stored.
                errorAction = startupPinEvent.model.primaryAction
                dialogAction = startupPinEvent.model.secondaryAction
                showErrorDialog(context, dialogErrorModel = startupPinEvent.model, dialogLauncher)
            }
            is StartupPinEvent.NeedsUserInfo -> {
                openUserInfo(context, startupPinEvent.intentProvider(context))
            }
        }
    }
    BackToolbar(onClick = onBackPress) {
        // collectAsState recomposes the content on each new UI state, while pin pad taps, PIN
        // reads and recover clicks go straight to view model methods.
        PinScreenContent(
            model = viewModel.uiState.collectAsState().value,
            modifier = Modifier.background(colorResource(id = R.color.screen_background)),
            userPinProvider = viewModel::getPin,
            onPinPadClick = viewModel::onPinPadAction,
            onRecoverClick = viewModel::startRecover
        )
    }
}

private fun openUserInfo(
    context: Context,
    nextIntentProvider: Intent
) {
    context.startActivity(nextIntentProvider)
}

/**
 * Assigning flags replaces any flags the intent already carried. CLEAR_TASK together with NEW_TASK
 * empties the current task, so back cannot return to the PIN screen.
 */
fun openCloseAccount(context: Context, closeAccountIntent: Intent) {
    closeAccountIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    context.startActivity(closeAccountIntent)
}


private fun openTooManyRequests(context: Context) {
    context.startActivity(LoginTooManyRequestActivity.createIntent(context))
}

/**
 * Uses the same task-clearing flags as openCloseAccount and adds the platform fade-in and fade-out
 * transition.
 */
fun openHome(context: Context, homeIntent: Intent) {
    homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    context.startActivity(
        homeIntent,
        ActivityOptionsCompat.makeCustomAnimation(
            context,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()
    )
}

/**
 * The modal's result, chosen by the pressed button, comes back through the given launcher, which
 * is dialogLauncher in StartupPinScreen.
 */
private fun showErrorDialog(
    context: Context,
    dialogErrorModel: DialogErrorModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val intent = WarningModalActivity.createIntent(
        context = context,
        title = dialogErrorModel.title,
        description = dialogErrorModel.subtitle,
        primaryButtonTitle = dialogErrorModel.primaryButton,
        secondaryButtonTitle = dialogErrorModel.secondaryButton,
        isCancelable = dialogErrorModel.isCancelable
    )
    launcher.launch(intent)
}

/**
 * The email, PIN, token and OTP from the event's model are passed into the change-PIN activity,
 * and its result returns through changePinLauncher.
 */
private fun launchChangePin(
    context: Context,
    model: ChangePinModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val intent = ChangePinActivity.createIntent(
        context = context,
        email = model.userEmail,
        pin = model.pin,
        token = model.token,
        otp = model.otp
    )
    launcher.launch(intent)
}

/**
 * The checks run in a fixed order. applyFunc takes precedence over intent, and intent over
 * startFunc, so an action with both applyFunc and intent only calls applyAction. A null action, or
 * one with all three null, does nothing.
 */
private fun handleErrorAction(
    context: Context,
    viewModel: StartupPinViewModel,
    action: LoginDialogErrorAction?
) {
    when {
        action?.applyFunc != null -> viewModel.applyAction(action.applyFunc)
        action?.intent != null -> context.startActivity(action.intent)
        action?.startFunc != null -> action.startFunc.invoke(context.requireBaseActivity())
    }
}
