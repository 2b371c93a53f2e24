/*
 * Draws a single-line form input inside a rounded, bordered box: a small title sits above the
 * editable text, a placeholder shows while the value is empty, and an error line appears under the
 * box when an error message is given. The field keeps no text of its own. The caller passes value
 * in and gets each edit through onValueChanged, so it must pass the new text back for typing to
 * appear. A non-empty error message turns the border to the error color and adds the label below.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation

import com.zalrilio.android.coreui.R

@Composable
fun FormTextField(
    value: String,
    enabled: Boolean,
    hintTitle: String,
    hintLabel: String,
    errorMessage: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChanged: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // The decorationBox lambda reads this, and rememberUpdatedState keeps that read current with
    // the latest value across recompositions.
    val isEmpty by rememberUpdatedState(value.isEmpty())
    val hasError by rememberUpdatedState(errorMessage.isNotEmpty())
    // The border and background share one shape and come before padding, so both fill the outer
    // box while the content sits 10 by 12 sdp inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = borderStroke(hasError),
                shape = RoundedCornerShape(16.sdp)
            )
            .background(
                color = colorResource(id = R.color.text_field_background),
                shape = RoundedCornerShape(16.sdp)
            )
            .padding(vertical = 10.sdp, horizontal = 12.sdp)
    ) {
        // weight(1f) gives the text field all the width the row has left.
        BasicTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = Modifier.weight(1f),
            enabled = enabled,
            textStyle = createFormTextStyle(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(colorResource(id = R.color.text_field_cursor)),
            decorationBox = { innerTextField ->
                Column {
                    HintTitle(hintTitle)
                    // Box stacks the placeholder in the same spot as the inner text, so the hint
                    // sits exactly where typed text will appear.
                    Box {
                        innerTextField()
                        // Placeholder shown while the field has no text
                        if (isEmpty) {
                            HintLabel(hintLabel)
                        }
                    }
                }
            }
        )
    }
    // This is emitted after the Row and outside the bordered box, with no wrapping Column, so
    // where it lands depends on the caller's parent layout.
    if (hasError) {
        ErrorLabel(errorMessage)
    }
}

@Composable
private fun createFormTextStyle(): TextStyle = TextStyle(
    color = colorResource(id = R.color.text_field_text),
    fontFamily = defaultFontFamily,
    fontSize = 15.ssp,
    fontWeight = FontWeight.Medium
)

/**
 * The stroke is 1 sdp wide either way. Only its color switches, to the error color when hasError
 * is true.
 */
@Composable
private fun borderStroke(hasError: Boolean): BorderStroke = BorderStroke(
    1.sdp,
    colorResource(id = if (hasError) R.color.text_field_error else R.color.text_field_border)
)

@Composable
private fun HintLabel(label: String) {
    Text(
        text = label,
        modifier = Modifier.padding(top = 1.sdp),
        color = colorResource(id = R.color.text_field_hint_label),
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 14.ssp
    )
}

@Composable
fun HintTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .padding(bottom = 3.sdp),
        color = colorResource(id = R.color.text_field_hint_title),
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 12.ssp
    )
}

/**
 * No fontSize is set here, so the text takes Text's default size rather than the ssp sizes used by
 * the other labels.
 */
@Composable
fun ErrorLabel(label: String) {
    Text(
        text = label,
        modifier = Modifier.padding(top = 3.sdp, start = 2.sdp),
        color = colorResource(id = R.color.text_field_error),
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light
    )
}
