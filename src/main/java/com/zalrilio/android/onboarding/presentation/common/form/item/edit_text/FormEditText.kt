/*
 * Draws a styled form text field from an EditTextFormModel, with an optional footer below it. The
 * model supplies the value, label, length cap, keyboard settings, visual transformation and footer
 * text. Edits leave only through onValueChange, so the caller decides whether the model changes.
 * The isErrorVisible flag drives the border color and the label color, and hides the footer.
 * Keyboard type and IME action arrive as strings and are mapped to Compose values, with defaults
 * when nothing matches.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.imeActionFor
import com.zalrilio.android.coreui.view.compose.util.keyboardTypeFor
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

@Composable
fun FormEditText(
    modifier: Modifier,
    model: EditTextFormModel,
    isErrorVisible: Boolean,
    onValueChange: (String) -> Unit,
) {
    // Read during composition so the Done handler can clear focus from the field later.
    val focusManager = LocalFocusManager.current
    // Input is cut to the model's max length before it reaches the caller: with a max of 5,
    // pasting "1234567" passes "12345", and a negative max makes take throw. The field shows
    // getCurrentValue, so new text appears only once the caller updates the model. A null visual
    // transformation falls back to None, which shows the raw text.
    TextField(
        value = model.getCurrentValue(),
        onValueChange = { onValueChange(it.take(model.getMaxLength())) },
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 2.sdp)
            .border(
                formBorderStroke(isErrorVisible),
                RoundedCornerShape(8.sdp),
            )
            .background(
                colorResource(R.color.form_field_background),
                RoundedCornerShape(8.sdp),
            )
            .padding(
                top = 2.sdp,
                bottom = 1.sdp,
            ),
        textStyle = createFormTextStyle(),
        label = {
            EditTextLabel(
                label = model.getLabel(),
                isErrorVisible = isErrorVisible,
            )
        },
        keyboardOptions = createKeyboardOptions(
            imeAction = model.getImeAction(),
            keyboardType = model.getKeyboardType(),
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        visualTransformation = model.getVisualTransformation() ?: VisualTransformation.None,
        shape = RoundedCornerShape(8.sdp),
        colors = createTextFieldColors(),
    )
    // An error hides the footer, and empty footer text skips it, so the footer and an error never
    // show together.
    if (!isErrorVisible && model.getFooterDescription().isNotEmpty()) {
        EditTextFooter(model.getFooterDescription())
    }
}

@Composable
fun createFormTextStyle() = TextStyle(
    color = colorResource(R.color.input_text),
    fontSize = 15.textSdp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = defaultFontFamily,
)

/**
 * Turns the model's string settings into Compose keyboard options. An unrecognized string yields
 * the default type or action rather than failing.
 */
@Composable
private fun createKeyboardOptions(imeAction: String, keyboardType: String) =
    KeyboardOptions(
        keyboardType = keyboardTypeFor(keyboardType),
        imeAction = imeActionFor(imeAction),
    )

/**
 * Compares the string with each listed type's toString() and keeps the first match. Any other
 * string, empty included, selects Text.
 */
private fun keyboardTypeFor(keyboardType: String): KeyboardType =
    listOf(
        KeyboardType.Text,
        KeyboardType.Ascii,
        KeyboardType.Number,
        KeyboardType.Phone,
        KeyboardType.Uri,
        KeyboardType.Email,
        KeyboardType.Password,
        KeyboardType.NumberPassword,
        KeyboardType.Decimal,
    ).firstOrNull { it.toString() == keyboardType } ?: KeyboardType.Text

/**
 * Matches in the same way against the listed actions, falling back to Default.
 */
private fun imeActionFor(imeAction: String): ImeAction =
    listOf(
        ImeAction.Default,
        ImeAction.None,
        ImeAction.Go,
        ImeAction.Search,
        ImeAction.Send,
        ImeAction.Previous,
        ImeAction.Next,
        ImeAction.Done,
    ).firstOrNull { it.toString() == imeAction } ?: ImeAction.Default

/**
 * The background and all indicator colors are transparent, so the modifier's border and background
 * form the only visible frame.
 */
@Composable
private fun createTextFieldColors() = TextFieldDefaults.textFieldColors(
    disabledTextColor = colorResource(R.color.disabled_text),
    backgroundColor = Color.Transparent,
    cursorColor = colorResource(R.color.label_text),
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent,
)

@Composable
fun formBorderStroke(isErrorVisible: Boolean) = BorderStroke(
    1.sdp,
    colorResource(
        when {
            // Checked first, so the error color wins even when the resource flag asks to hide the
            // border.
            isErrorVisible -> R.color.error
            !booleanResource(R.bool.hide_form_field_border) -> R.color.form_field_border
            // The border takes the field's background color
            else -> R.color.form_field_background
        },
    ),
)

@Composable
private fun EditTextLabel(label: String, isErrorVisible: Boolean) {
    // Uses the same error color as the border, so both switch together when isErrorVisible
    // changes.
    Text(
        text = label,
        modifier = Modifier.padding(top = 3.sdp),
        color = colorResource(
            if (isErrorVisible) R.color.error
            else R.color.label_text,
        ),
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
    )
}

@Composable
fun EditTextFooter(text: String) {
    // animateContentSize animates the box when the footer text changes its height.
    Box(
        modifier = Modifier
            .padding(
                top = 5.sdp,
                bottom = 9.sdp,
            )
            .animateContentSize()
    ) {
        Subtitle(
            description = text,
            color = R.color.footer_text,
            textAlign = TextAlign.Start,
        )
    }
}
