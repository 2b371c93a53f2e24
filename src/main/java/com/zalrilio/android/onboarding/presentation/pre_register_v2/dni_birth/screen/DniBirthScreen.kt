/*
 * Renders the DNI and birth-date step of pre-registration and turns the view model's one-off
 * events into navigation. DniBirthScreen passes the incoming PreRegisterInformation to
 * DniBirthViewModel once. It collects the view model's state for rendering and its events for
 * navigation, and hands view-model method references down to the stateless DniBirthContent. The
 * DNI field cannot be typed into and only asks for confirmation before leaving to edit it. The
 * CUIT/CUIL and birth-date fields send text back to the view model and lock while a request is
 * loading.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.screen

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.zalrilio.android.core.util.extensions.requireBaseActivity
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.MaterialAlertDialog
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.Label
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.noRippleClickable
import com.zalrilio.android.onboarding.R as OnboardingR
import com.zalrilio.android.onboarding.domain.model.pre_register.PreRegisterInformation
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingActivity
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation.CuilTransformation
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation.DateTransformation
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.state.DniBirthEvent
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.state.DniBirthState
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.viewmodel.DniBirthViewModel
import com.zalrilio.android.coreui.view.compose.FormTextField

/**
 * Shows the DNI as a disabled field, so it cannot be typed into. Taps still reach onClick through
 * noRippleClickable. onValueChanged is a no-op because the shown value only comes from the text
 * argument.
 */
@Composable
private fun DniTextField(text: String, onClick: () -> Unit) {
    val focusManager = LocalFocusManager.current
    FormTextField(value = text,
        enabled = false,
        modifier = Modifier.noRippleClickable(onClick),
        hintTitle = stringResource(OnboardingR.string.dni_birth_dni_label),
        hintLabel = "",
        errorMessage = "",
        visualTransformation = DniTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChanged = {})
}

/**
 * The text lambda supplies the raw value and DateTransformation is passed as a visual
 * transformation, so onValueChange receives the untransformed digits rather than the formatted
 * date.
 */
@Composable
private fun BirthDateTextField(text: () -> String,
                               error: String,
                               isEnabled: Boolean,
                               onValueChange: (String) -> Unit) {
    val focusManager = LocalFocusManager.current
    FormTextField(value = text(),
        enabled = isEnabled,
        hintTitle = stringResource(id = OnboardingR.string.dni_birth_birth_date_label),
        hintLabel = stringResource(id = OnboardingR.string.dni_birth_birth_date_hint),
        errorMessage = error,
        visualTransformation = DateTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChanged = onValueChange)
}

/**
 * Same shape as the birth-date field, with CuilTransformation shaping only the display and a
 * number keyboard for digit entry.
 */
@Composable
private fun CuitCuilTextField(text: () -> String,
                              error: String,
                              isEnabled: Boolean,
                              onValueChange: (String) -> Unit) {
    val focusManager = LocalFocusManager.current
    FormTextField(value = text(),
        enabled = isEnabled,
        hintTitle = stringResource(id = OnboardingR.string.dni_birth_cuit_cuil_label),
        hintLabel = "",
        errorMessage = error,
        visualTransformation = CuilTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChanged = onValueChange)
}

/**
 * Places the loading button at the bottom of whatever space its parent leaves.
 */
@Composable
private fun NextButton(isLoading: Boolean, onClick: () -> Unit) {
    // Inside a Column without weights, children are measured in order against the height still
    // free. This Box therefore fills the rest of the column, and BottomCenter pins the button to
    // the bottom.
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter
    ) {
        LoadingButton(buttonTitle = stringResource(id = OnboardingR.string.dni_birth_next),
            modifier = Modifier.padding(bottom = 18.sdp),
            loading = isLoading,
            onClick = onClick)
    }
}

/**
 * onConfirm and onDismiss default to no-ops. DniBirthScreen supplies both.
 */
@Composable
private fun EditDniDialog(onConfirm: () -> Unit = {}, onDismiss: () -> Unit = {}) {
    // Arguments follow the dialog's declared parameter order.
    MaterialAlertDialog(stringResource(id = OnboardingR.string.dni_birth_edit_dni_title),
        stringResource(id = OnboardingR.string.dni_birth_edit_dni_message),
        stringResource(id = OnboardingR.string.dni_birth_edit_dni_confirm),
        {},
        onDismiss,
        stringResource(id = OnboardingR.string.dni_birth_edit_dni_cancel),
        onConfirm)
}

/**
 * Stateless layout of the step: values come from state and the two lambdas, and every user action
 * leaves through a callback. The defaults let it be built with only a state.
 */
@Composable
private fun DniBirthContent(state: DniBirthState,
                            cuitCuil: () -> String = { "" },
                            birthDate: () -> String = { "" },
                            onDniClick: () -> Unit = {},
                            onCuitCuilChange: (String) -> Unit = {},
                            onBirthDateChange: (String) -> Unit = {},
                            onNext: () -> Unit = {},
                            onBackPress: () -> Unit = {}) {
    CloseGrayToolbar(onClick = onBackPress) {
        Column(
            modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.background))
                .padding(horizontal = 21.sdp)
        ) {
            // Padding on an empty Spacer applies to both sides, so padding(4.sdp) makes a gap
            // of 8 sdp. The same doubling holds for the other spacers.
            Spacer(modifier = Modifier.padding(4.sdp))
            Title(title = stringResource(id = OnboardingR.string.dni_birth_title), modifier = Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.padding(6.sdp))
            Label(labelMessage = stringResource(id = OnboardingR.string.dni_birth_subtitle))
            Spacer(modifier = Modifier.padding(12.sdp))
            DniTextField(text = state.dni, onClick = onDniClick)
            Spacer(modifier = Modifier.padding(6.sdp))
            // Both editable fields are disabled while state.isLoading is true, so input cannot
            // change while a request is running.
            CuitCuilTextField(cuitCuil, state.cuitCuilError, !state.isLoading, onCuitCuilChange)
            Spacer(modifier = Modifier.padding(6.sdp))
            BirthDateTextField(
                birthDate, state.birthDateError, !state.isLoading, onBirthDateChange
            )
            // Kept last so its fill-size Box takes only the height left after the fields.
            NextButton(state.isLoading, onNext)
        }
    }
}

/**
 * Connects the view model to the layout and maps its events onto the navigation callbacks supplied
 * by the caller.
 */
@Composable
fun DniBirthScreen(viewModel: DniBirthViewModel,
                   data: PreRegisterInformation,
                   goToUnderAgeWaiting: (dateOfBirth: String) -> Unit,
                   goToInputEmail: () -> Unit,
                   onError: (List<String>) -> Unit,
                   onBackPress: () -> Unit) {
    // Held with remember rather than in the view model. It survives recomposition but is reset if
    // the composable leaves composition.
    var showEditDni by remember { mutableStateOf(false) }
    val state = viewModel.state.collectAsState().value
    // Keyed on Unit, so data is handed to the view model once when the screen enters composition.
    // A later different data argument is not passed on.
    LaunchedEffect(Unit) {
        viewModel.setPreRegisterInformation(data)
    }
    val context = LocalContext.current
    // Error events are reduced to their message strings before reaching onError. OnBoarding leaves
    // this activity using the event token. EditDniDialog only raises the local flag.
    viewModel.events.collectEvents { event ->
        when (event) {
            is DniBirthEvent.Error -> onError(event.error.map { it.message })
            is DniBirthEvent.OnBoarding -> goToOnBoarding(context, event.token)
            is DniBirthEvent.EditDniDialog -> showEditDni = true
            is DniBirthEvent.UnderAge -> goToUnderAgeWaiting(event.underAgeUrl)
        }
    }
    // The CUIT/CUIL slot is wired to viewModel::dni and viewModel::onDniChanged, and the
    // birth-date slot to birthDate and onBirthDateChanged. Values are passed as function
    // references, so they are read inside each field's composable, not here.
    DniBirthContent(state = state,
        cuitCuil = viewModel::dni,
        birthDate = viewModel::birthDate,
        onDniClick = viewModel::onEditDniClicked,
        onCuitCuilChange = viewModel::onDniChanged,
        onBirthDateChange = viewModel::onBirthDateChanged,
        onNext = viewModel::onNext,
        onBackPress = onBackPress)
    // The dialog is shown while showEditDni is true. Dismissing clears the flag, while confirming
    // calls goToInputEmail without clearing it.
    AnimatedVisibility(visible = showEditDni) {
        EditDniDialog(onConfirm = goToInputEmail,
            onDismiss = { showEditDni = false })
    }
}

// Closes the current activity and opens the onboarding flow with the signup token.
fun goToOnBoarding(context: Context, signupToken: String) {
    // finish() asks for the activity to close without destroying it at once, so the startActivity
    // call that follows still runs from this context.
    context.requireBaseActivity().finish()
    context.startActivity(OnBoardingActivity.createSignupTokenIntent(context, signupToken))
}
