/*
 * Collects a DNI on a Compose screen, sends edits and the continue action to InputDniViewModel,
 * and turns the view model's one-off events into caller callbacks or activity launches.
 * InputDniScreen binds the token, renders from the collected state and handles each event, while
 * InputDniContent and its helpers hold no state and only read values or call back. An
 * invalid-credentials event opens a warning modal, and that modal's result code decides whether
 * onCredentialsInvalid runs. The onboarding event finishes the hosting activity before it starts
 * OnBoardingActivity with the signup token.
 */
package com.zalrilio.android.landing.ui.startup.input_dni.screen

import com.zalrilio.android.core.models.ServerError
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.core.util.extensions.requireBaseActivity
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.FormTextField
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.landing.R as LandingR
import com.zalrilio.android.landing.ui.startup.input_dni.state.InputDniEvent
import com.zalrilio.android.landing.ui.startup.input_dni.state.InputDnilState
import com.zalrilio.android.landing.ui.startup.input_dni.viewmodel.InputDniViewModel
import com.zalrilio.android.onboarding.domain.model.pre_register.InitialPreregisterData
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingActivity
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.screen.DniTransformation
import com.zalrilio.android.recover_selfie.v2.domain.model.InitialRecoverModel

@Composable
fun InputDniScreen(
    viewModel: InputDniViewModel,
    token: String,
    onPreRegister: (InitialPreregisterData) -> Unit = {},
    onRecover: (InitialRecoverModel) -> Unit = {},
    onCredentialsInvalid: () -> Unit = {},
    onBack: () -> Unit = {},
    onErrors: (List<ServerError>) -> Unit = {}
) {
    // Keyed on Unit, so bind runs once when the screen enters composition and not on
    // recomposition; if a different token is passed later, it is not bound again.
    LaunchedEffect(Unit) {
        viewModel.bind(token)
    }

    // The launcher is registered during composition so the event handler can launch the modal
    // later. Only a result code of exactly 6554 calls onCredentialsInvalid, and any other result
    // code is ignored.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val shouldDeleteHistory = result.resultCode == 6554
        if (shouldDeleteHistory) {
            onCredentialsInvalid()
        }
    }
    val context = LocalContext.current

    // Error lists and the recovery and pre-register data go straight to the caller's callbacks.
    // Invalid credentials and onboarding are handled here, because they need the local context and
    // the launcher.
    viewModel.eventFlow.collectEvents { event ->
        when (event) {
            is InputDniEvent.InvalidCredentials -> context.showInvalidCredentials(launcher)
            is InputDniEvent.Error -> onErrors(event.errors)
            is InputDniEvent.Recover -> onRecover(event.recoverData)
            is InputDniEvent.PreRegister -> onPreRegister(event.preregisterData)
            is InputDniEvent.OnBoarding -> startOnBoarding(context, event.signupToken)
        }
    }

    // collectAsState makes the content recompose on every state emission. The DNI is passed as a
    // function reference, so its text is read inside DniTextField rather than at this level.
    InputDniContent(
        state = viewModel.state.collectAsState().value,
        dni = viewModel::emailResource,
        onDniChange = viewModel::onDniChanged,
        onNext = viewModel::onContinue,
        onBack = onBack
    )
}

@Composable
private fun InputDniContent(
    state: InputDnilState,
    dni: () -> String = { "" },
    onDniChange: (value: String) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    CloseGrayToolbar(onClick = onBack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.background))
                .padding(horizontal = 21.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.padding(4.sdp))
            Title(
                title = stringResource(LandingR.string.onboardingTitle),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.padding(6.sdp))
            Subtitle(description = stringResource(LandingR.string.welcomeSubtitle))
            Spacer(modifier = Modifier.padding(12.sdp))
            // The field is disabled while state.isLoading is true, so the DNI cannot be edited
            // while a continue request is in progress.
            DniTextField(
                value = dni,
                onValueChange = onDniChange,
                errorMessage = state.errorMessage,
                enabled = !state.isLoading,
            )
            // Unlike the text field, the button is not disabled while loading; isLoading is passed
            // only to LoadingButton's loading flag.
            NextButton(state.isLoading, onNext)
        }
    }
}

@Composable
private fun DniTextField(
    value: () -> String,
    onValueChange: (value: String) -> Unit,
    errorMessage: String,
    enabled: Boolean
) {
    val focusManager = LocalFocusManager.current

    // The Done key only clears focus and does not call onNext, so the user must press the button
    // to continue. The number keyboard and DniTransformation shape input and display, and every
    // change is passed on as it comes through onValueChange.
    FormTextField(
        value = value(),
        enabled = enabled,
        hintLabel = stringResource(id = LandingR.string.landing_retryAction),
        hintTitle = stringResource(id = LandingR.string.landing_errorNetwork),
        errorMessage = errorMessage,
        visualTransformation = DniTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChanged = onValueChange
    )
}

@Composable
private fun NextButton(isLoading: Boolean, onClick: () -> Unit) {
    // Filling the remaining size and centering places the button in the middle of the space left
    // under the text field, with bottom padding below it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // enabled is fixed to true, so the button's enabled state never depends on isLoading.
        LoadingButton(
            onClick = onClick,
            buttonTitle = stringResource(id = LandingR.string.landing_errorGeneric),
            loading = isLoading,
            enabled = true,
            modifier = Modifier.padding(bottom = 18.sdp)
        )
    }
}

/**
 * The modal is built from three string resources and set as non-cancelable. It is launched through
 * the launcher passed in, so its result comes back to the callback registered in InputDniScreen.
 */
private fun Context.showInvalidCredentials(
    dialogLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val title = getString(LandingR.string.landing_invalidCredentialsTitle)
    val message = getString(LandingR.string.landing_invalidCredentialsMessage)
    val buttonText = getString(LandingR.string.landing_invalidCredentialsAction)
    dialogLauncher.launch(
        WarningModalActivity.createIntent(
            context = this,
            title = title,
            description = message,
            primaryButtonTitle = buttonText,
            isCancelable = false
        )
    )
}

fun startOnBoarding(context: Context, signupToken: String) {
    // finish is called before startActivity, and the same context is then used to build and start
    // the onboarding intent, so the input screen does not stay below onboarding.
    context.requireBaseActivity().finish()
    context.startActivity(
        OnBoardingActivity.createSignupTokenIntent(context, signupToken)
    )
}
