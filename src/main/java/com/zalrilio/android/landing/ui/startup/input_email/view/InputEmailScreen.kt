/*
 * A Compose screen that takes an email address and reports the result of submitting it.
 * InputEmailScreen connects the view model: it sends one-off events to the caller's callbacks,
 * collects the UI state, and passes the view model's getters and actions as lambdas to the
 * stateless InputEmailContent. InputEmailContent lays out a title, a subtitle, the input field, a
 * footer and a bottom button inside a closable toolbar. While the state reports loading, the field
 * is disabled and the button shows its loading form. A non-blank error message draws the field's
 * red border, its red icon and the text below it.
 */
package com.zalrilio.android.landing.ui.startup.input_email.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.landing.R
import com.zalrilio.android.landing.ui.startup.input_email.state.InputEmailEvent
import com.zalrilio.android.landing.ui.startup.input_email.state.InputEmailState
import com.zalrilio.android.landing.ui.startup.input_email.viewmodel.InputEmailViewModel

@Composable
fun InputEmailScreen(
    viewModel: InputEmailViewModel,
    onEmailSent: (String) -> Unit = {},
    onBack: () -> Unit = {},
    onError: (List<String>) -> Unit = {}
) {
    // The system back press goes to the same onBack callback that the toolbar's close action gets,
    // so both exits behave the same.
    BackHandler {
        onBack()
    }

    // EmailSent passes its email to onEmailSent and Error passes its list of messages to onError;
    // the view model's events reach the caller only through this branch.
    viewModel.events.collectEvents { event ->
        when (event) {
            is InputEmailEvent.EmailSent -> onEmailSent(event.email)
            is InputEmailEvent.Error -> onError(event.errors)
        }
    }
    // Each uiState emission recomposes the screen; downstream code reads only isLoading and
    // errorMessage.
    val state by viewModel.uiState.collectAsState()
    // email and isEmailValid are passed as function references, not values, so they are read
    // inside the composables that call them rather than here.
    InputEmailContent(
        state,
        email = viewModel::email,
        isEmailValid = viewModel::isEmailValid,
        onEnterEmail = viewModel::updateEmail,
        onNext = viewModel::onContinue,
        onBack = onBack
    )
}

/**
 * The parameter defaults let the preview render without a view model: an empty email, a failing
 * validity check and a blank error.
 */
@Preview(showBackground = false)
@Composable
private fun InputEmailContent(
    state: InputEmailState = InputEmailState(errorMessage = ""),
    email: () -> String = { "" },
    isEmailValid: () -> Boolean = { false },
    onEnterEmail: (String) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // The padding of each Spacer applies on both sides, so 4.sdp leaves a gap of 2 × 4.sdp
    // and 12.sdp a gap of 2 × 12.sdp.
    CloseGrayToolbar(onClick = onBack) {
        // fillMaxSize on the Column gives NextButton's Box the leftover height, which it uses to
        // pin the button to the bottom.
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = CoreR.color.background))
                .padding(horizontal = 21.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.padding(4.sdp))
            Title(
                title = stringResource(id = R.string.slideFourTitle),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.padding(6.sdp))

            Subtitle(
                description = stringResource(id = R.string.slideThreeTitle)
            )

            Spacer(modifier = Modifier.padding(12.sdp))

            // Disabling the field while loading stops edits to the email after it has been
            // submitted.
            InputEmailTextField(
                errorMessage = state.errorMessage,
                email = email,
                isEmailValid = isEmailValid,
                onEnterEmail = onEnterEmail,
                enabled = !state.isLoading
            )

            Spacer(modifier = Modifier.padding(6.sdp))
            FooterText()

            NextButton(
                isLoading = state.isLoading,
                onClick = onNext
            )
        }
    }
}

@Composable
private fun InputEmailTextField(
    errorMessage: String,
    email: () -> String,
    isEmailValid: () -> Boolean,
    onEnterEmail: (String) -> Unit,
    enabled: Boolean
) {
    val focusManager = LocalFocusManager.current
    // This is recomputed only when state read inside email() changes, so the hint recomposes only
    // when the text switches between empty and non-empty; typing "a" into an empty field hides it,
    // and further letters change nothing here.
    val shouldShowHint by remember { derivedStateOf { email().isEmpty() } }
    // Border and background share the same 16.sdp rounded shape, so the fill stays inside the
    // rounded outline.
    val modifier = Modifier
        .fillMaxWidth()
        .border(
            borderStroke(hasError = errorMessage.isNotBlank()),
            RoundedCornerShape(16.sdp)
        )
        .background(
            colorResource(id = CoreR.color.fieldBackground),
            RoundedCornerShape(16.sdp)
        )
    // The padding is applied after the border and background, so it sits inside the outline and
    // keeps the text 10.sdp from the sides and 14.sdp from the top and bottom.
    Row(
        modifier = modifier.padding(horizontal = 10.sdp, vertical = 14.sdp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text all the row width left after the spacer and icon. The Done key
        // clears focus instead of submitting, so only NextButton calls onNext.
        BasicTextField(
            value = email(),
            onValueChange = onEnterEmail,
            modifier = Modifier.weight(1f),
            enabled = enabled,
            readOnly = false,
            textStyle = createFormTextStyle(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(id = CoreR.color.cursor)),
            decorationBox = { innerTextField ->
                innerTextField()
                if (shouldShowHint) {
                    // The hint is drawn only while the field is empty.
                    HintLabel()
                }
            }
        )
        Spacer(modifier = Modifier.size(6.sdp))
        // The icon gets the same non-blank test as the border, so its error colour matches the
        // border's.
        EnvelopeIcon(hasError = errorMessage.isNotBlank(), isValid = isEmailValid)
    }
    // A whitespace-only message counts as no error, so the label, border and icon all stay in
    // their normal look.
    if (errorMessage.isNotBlank()) {
        ErrorLabel(errorMessage)
    }
}

/**
 * A 1.sdp stroke, in the error colour when hasError is true and in the border colour otherwise.
 */
@Composable
private fun borderStroke(hasError: Boolean) = BorderStroke(
    1.sdp,
    colorResource(id = if (hasError) CoreR.color.error else CoreR.color.border)
)

/**
 * The typed text uses the primary text colour at 15.textSdp in the default font.
 */
@Composable
private fun createFormTextStyle() = TextStyle(
    color = colorResource(id = CoreR.color.textPrimary),
    fontSize = 15.textSdp,
    fontWeight = FontWeight.Normal,
    fontFamily = defaultFontFamily
)

@Composable
private fun FooterText() {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The padding is inside the 12.sdp size, so the icon draws in the lower 10.sdp and lines
        // up lower, beside the first line of text.
        Icon(
            painter = painterResource(id = R.drawable.icon),
            contentDescription = "",
            modifier = Modifier.size(12.sdp).padding(top = 2.sdp),
            tint = colorResource(id = CoreR.color.iconTint)
        )
        Subtitle(stringResource(id = R.string.slideOneTitle))
    }

}

@Composable
private fun HintLabel() {
    // The hint is 1.sdp smaller than the typed text and is pushed down 1.sdp to sit on the text
    // baseline area.
    Text(
        text = stringResource(id = R.string.slideTwoTitle),
        modifier = Modifier.padding(top = 1.sdp),
        color = colorResource(id = CoreR.color.neutral),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily
    )
}


@Composable
private fun EnvelopeIcon(hasError: Boolean, isValid: () -> Boolean) {
    // The branches are checked in order: an error wins over validity, so a valid address with a
    // non-blank error still turns red; only a failing check with no error gives the neutral tint.
    val tint = when {
        hasError -> colorResource(id = CoreR.color.error)
        isValid() -> colorResource(id = CoreR.color.valid)
        else -> colorResource(id = CoreR.color.neutral)
    }

    Icon(
        painter = painterResource(id = R.drawable.logo),
        contentDescription = "",
        modifier = Modifier
            .size(18.sdp)
            .padding(top = 2.sdp),
        tint = tint
    )
}

@Composable
private fun ErrorLabel(text: String) {
    // Drawn below the field row, with a small offset from the field's left edge.
    Text(
        text = text,
        modifier = Modifier.padding(start = 2.sdp, top = 3.sdp),
        color = colorResource(id = CoreR.color.error),
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily
    )
}

@Composable
private fun NextButton(isLoading: Boolean, onClick: () -> Unit) {
    // The Box fills the Column's remaining height, and BottomCenter keeps the button at the bottom
    // whatever the content above it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The button is always enabled; only the loading flag changes with state.
        LoadingButton(
            buttonTitle = stringResource(id = R.string.onboardingSubtitle),
            modifier = Modifier.padding(bottom = 18.sdp),
            loading = isLoading,
            enabled = true,
            onClick = onClick
        )
    }
}
