/*
 * Shows the onboarding step where the user enters a first name and a last name and picks a sex,
 * backed by NameSexViewModel. NameSexScreen seeds the view model with the initial data once. It
 * turns the view model's events into the onNextStep and onError callbacks, and hands the collected
 * state plus getter lambdas to the stateless NameSexContent. Field values are read through those
 * lambdas from the view model, while error texts and the loading flag come from the collected
 * state object. While the state reports loading, all three inputs are disabled and the button gets
 * the loading flag.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.screen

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.FormTextField
import com.zalrilio.android.coreui.view.compose.ErrorLabel
import com.zalrilio.android.coreui.view.compose.HintTitle
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.pre_register.InitialPreregisterData
import com.zalrilio.android.onboarding.domain.model.pre_register.PreRegisterInformation
import com.zalrilio.android.onboarding.presentation.common.form.item.sex_selector.SexSelector
import com.zalrilio.android.onboarding.presentation.common.form.item.sex_selector.model.SexSelectorFormModel
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.state.NameSexEvent
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.state.NameSexState
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.viewmodel.NameSexViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless layout of the step. Only state is required; with the defaults, the fields show empty
 * text, no sex is selected and every callback does nothing.
 */
@Composable
private fun NameSexContent(
    state: NameSexState,
    firstName: () -> String = { "" },
    lastName: () -> String = { "" },
    sex: () -> Sex? = { null },
    onFirstNameChange: (String) -> Unit = {},
    onLastNameChange: (String) -> Unit = {},
    onSexSelected: (Sex) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    // The toolbar's close action goes to onBack, and the value the toolbar passes to its content
    // lambda is ignored.
    CloseGrayToolbar(onClick = onBack) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(CoreUiR.color.background))
                .padding(horizontal = 21.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // A Spacer with only padding and no size grows by that padding on every side, so 4.sdp
            // here adds 8 sdp of vertical gap, and the same doubling holds for the later spacers.
            Spacer(modifier = Modifier.padding(4.sdp))
            Title(
                title = stringResource(R.string.name_sex_title),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.padding(6.sdp))
            Subtitle(
                description = stringResource(R.string.name_sex_subtitle)
            )
            Spacer(modifier = Modifier.padding(12.sdp))
            // Each input is disabled while state.isLoading is true, so its value cannot be edited
            // during that time; an empty error string is passed through unchanged.
            FirstNameTextField(
                firstName = firstName,
                error = state.firstNameError,
                enabled = !state.isLoading,
                onFirstNameChange = onFirstNameChange
            )
            Spacer(modifier = Modifier.padding(6.sdp))
            LastNameTextField(
                lastName = lastName,
                error = state.lastNameError,
                enabled = !state.isLoading,
                onLastNameChange = onLastNameChange
            )
            Spacer(modifier = Modifier.padding(6.sdp))
            HintTitle(
                title = stringResource(R.string.name_sex_sex_label)
            )
            Spacer(modifier = Modifier.padding(3.sdp))
            SexChooser(
                sex = sex,
                error = state.sexError,
                enabled = !state.isLoading,
                onSexSelected = onSexSelected
            )
            // The button comes last, so its full-size Box takes the height left under the form.
            NextButton(
                isLoading = state.isLoading,
                onClick = onNext
            )
        }
    }
}

@Composable
fun NameSexScreen(
    viewModel: NameSexViewModel,
    data: InitialPreregisterData,
    onNextStep: (PreRegisterInformation) -> Unit,
    onError: (List<String>) -> Unit,
    onBack: () -> Unit = {}
) {
    // Keyed on Unit, so setInitialData runs once when the screen enters composition and not on
    // recomposition, even if data changes; it runs again only after the screen leaves and
    // re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.setInitialData(data)
    }
    // The collector is rebuilt only when one of the two callbacks changes. It maps NextStep to
    // onNextStep with its data and Error to onError with its message list, and any other event
    // value falls through the when and is ignored.
    val collector = remember(onNextStep, onError) {
        FlowCollector<Any> { event ->
            when (event) {
                is NameSexEvent.NextStep -> onNextStep(event.data)
                is NameSexEvent.Error -> onError(event.message)
            }
        }
    }
    viewModel.events.collectEvents(collector)
    // collectAsState makes each new state value trigger a recomposition. The names and sex are
    // passed as function references, so they are read inside the child composables each time those
    // run.
    NameSexContent(
        state = viewModel.state.collectAsState().value,
        firstName = viewModel::firstName,
        lastName = viewModel::lastName,
        sex = viewModel::sex,
        onFirstNameChange = { viewModel.onFirstNameChange(it) },
        onLastNameChange = { viewModel.onLastNameChange(it) },
        onSexSelected = { viewModel.onSexChange(it) },
        onNext = { viewModel.onNextClick() },
        onBack = onBack
    )
}

@Composable
private fun FirstNameTextField(
    firstName: () -> String,
    error: String,
    enabled: Boolean,
    onFirstNameChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // firstName() is evaluated here, so the text shown is whatever the view model returns during
    // this composition.
    FormTextField(
        value = firstName(),
        enabled = enabled,
        hintTitle = stringResource(R.string.name_sex_first_name_label),
        hintLabel = stringResource(R.string.name_sex_first_name_placeholder),
        errorMessage = error,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChanged = onFirstNameChange
    )
}

@Composable
private fun LastNameTextField(
    lastName: () -> String,
    error: String,
    enabled: Boolean,
    onLastNameChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // This is the last text field, so its Done action clears focus from the form.
    FormTextField(
        value = lastName(),
        enabled = enabled,
        hintTitle = stringResource(R.string.name_sex_last_name_label),
        hintLabel = stringResource(R.string.name_sex_last_name_placeholder),
        errorMessage = error,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChanged = onLastNameChange
    )
}

@Composable
private fun SexChooser(
    sex: () -> Sex?,
    error: String,
    enabled: Boolean,
    onSexSelected: (Sex) -> Unit
) {
    // The model is created anew on every recomposition rather than remembered, so the selection
    // and the enabled flag are reapplied from sex() and enabled each time.
    val model = SexSelectorFormModel(listOf(Sex.MALE, Sex.FEMALE))
    // An empty error string means no error, so hasError is true only when error has at least one
    // character.
    val hasError by rememberUpdatedState(error.isNotEmpty())
    model.setSelectedSex(sex())
    model.isVisible = enabled
    SexSelector(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onItemUpdate = onSexSelected
    )
    // The error label is drawn under the selector only when the error text is non-empty.
    if (hasError)
        ErrorLabel(label = error)
}

@Composable
private fun NextButton(isLoading: Boolean, onClick: () -> Unit) {
    // Filling the leftover space and aligning to BottomCenter pins the button to the bottom, 18
    // sdp above the edge, however short the form is.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        LoadingButton(
            onClick = onClick,
            buttonTitle = stringResource(R.string.name_sex_next_button),
            loading = isLoading,
            modifier = Modifier.padding(bottom = 18.sdp)
        )
    }
}
