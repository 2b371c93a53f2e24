/*
 * Draws the login form's text inputs from an EditTextFormModel: a bordered, rounded TextField with
 * a label, and below it either a footer or nothing. The field is controlled, so the caller's
 * onValueChange must write back into the model, typically via withValue, for typed text to appear.
 * When errorState is non-empty, the label and border switch to the error colour and the footer is
 * hidden. Error text itself is drawn separately by FormItemErrorMessage.
 */
package com.zalrilio.android.login.util.form

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.login.util.LoginSubtitle

/**
 * The padded, size-animated box gives the footer the same spacing as the error message slot, so
 * swapping between them animates smoothly.
 */
@Composable
fun EditTextFooter(text: String) {
    Box(
        modifier = Modifier
            .padding(
                top = 5.sdp,
                bottom = 9.sdp
            )
            .animateContentSize()
    ) {
        LoginSubtitle(text = text, color = R.color.footer_text)
    }
}

/**
 * Passing true for shouldUseValueColor colours the label with the error colour; false uses the
 * normal label colour.
 */
@Composable
private fun EditTextLabel(label: String, shouldUseValueColor: Boolean) {
    Text(
        text = label,
        Modifier.padding(
            top = 3.sdp
        ),
        color = colorResource(
            id = if (shouldUseValueColor) R.color.error else R.color.label
        ),
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily
    )
}

@Composable
fun FormEditText(
    model: EditTextFormModel,
    onValueChange: (text: String) -> Unit
) {
    val focusManager = LocalFocusManager.current

    val inputModifier = Modifier
        .testTag(tag = "emailInputText")
        .fillMaxWidth()

    // A single check that drives both the error-coloured label and the error border below.
    val hasFormErrorMessage = model.errorState.isNotEmpty()

    // Inner padding, then border and background, then the outer spacing around the field
    val decorationModifier = Modifier
        .padding(
            start = 23.sdp,
            end = 23.sdp,
            top = 2.sdp
        )
        .border(
            border = formBorderStroke(hasError = hasFormErrorMessage),
            shape = RoundedCornerShape(size = 8.sdp)
        )
        .background(
            color = colorResource(id = R.color.input_background),
            shape = RoundedCornerShape(size = 8.sdp)
        )
        .padding(
            top = 2.sdp,
            bottom = 1.sdp
        )

    val formTextStyle: TextStyle = createFormTextStyle()

    // On the IME Done action, focus is dropped from the field instead of moving to another field.
    val keyboardActions = KeyboardActions(
        onDone = {
            focusManager.clearFocus()
        }
    )

    val textFieldShape: RoundedCornerShape = RoundedCornerShape(size = 8.sdp)

    val textFieldColor: TextFieldColors = createTextFieldColors()

    // The value is read straight from model state, so this redraws whenever valueState changes and
    // ignores typing the caller doesn't store.
    TextField(
        value = model.valueState,
        onValueChange = { onValueChange(it) },
        modifier = inputModifier.then(other = decorationModifier),
        textStyle = formTextStyle,
        label = {
            EditTextLabel(
                model.label,
                hasFormErrorMessage
            )
        },
        keyboardActions = keyboardActions,
        shape = textFieldShape,
        colors = textFieldColor
    )

    // The footer appears only with no error and a non-empty description, e.g. error "" and footer
    // "Hint" shows it, while error "Bad" hides it.
    if (model.errorState.isEmpty() && model.footerDescription.isNotEmpty()) {
        EditTextFooter(model.footerDescription)
    }
}

@Composable
fun FormItemErrorMessage(
    shouldShowErrorMessage: Boolean,
    errorMessage: String
) {
    // The box is always composed, so the top and bottom padding stays reserved even when no
    // message is shown.
    Box(
        modifier = Modifier
            .padding(
                top = 5.sdp,
                bottom = 9.sdp
            )
            .animateContentSize()
    ) {
        // A whitespace-only message such as " " is treated as absent.
        if (shouldShowErrorMessage && errorMessage.isNotBlank()) {
            LoginSubtitle(text = errorMessage, color = R.color.error)
        }
    }
}

@Composable
fun createFormTextStyle() = TextStyle(
    color = colorResource(id = R.color.input_text),
    fontSize = 15.textSdp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = defaultFontFamily
)

/**
 * The transparent background and indicators let the modifier's rounded background and border be
 * the only visible frame, with no underline.
 */
@Composable
private fun createTextFieldColors() = TextFieldDefaults.textFieldColors(
    disabledTextColor = colorResource(id = R.color.disabled_text),
    backgroundColor = Color.Transparent,
    cursorColor = colorResource(id = R.color.label),
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
)

/**
 * The error colour wins over the theme; otherwise dark theme borders use the input background
 * colour, which blends the outline away, and light theme uses a distinct border colour.
 */
@Composable
fun formBorderStroke(hasError: Boolean) =
    BorderStroke(
        width = 1.sdp,
        color = colorResource(
            id = if (hasError) {
                R.color.error
            } else {
                if (booleanResource(id = R.bool.is_dark_theme)) {
                    R.color.input_background
                } else {
                    R.color.input_border
                }
            }
        )
    )
