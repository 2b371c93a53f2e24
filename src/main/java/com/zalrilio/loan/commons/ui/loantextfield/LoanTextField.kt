/*
 * A dollar amount entry field built on BasicTextField, where the caller owns the text and gets
 * back only digit-only edits cut to maxLength. When the value is empty, no visual transformation
 * is applied and a "$0" placeholder row is drawn over the inner field. Otherwise
 * PrefixAndThousandsSeparatorTransformation is given the "$" prefix, its color and its size. On
 * first composition the field requests focus, and any focus gain hides the software keyboard.
 */
package com.zalrilio.loan.commons.ui.loantextfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.loan.R

/**
 * Dollar sign for the placeholder, shown smaller than the amount and in the prefix color.
 */
@Composable
private fun AmountPrefixText() {
    Text(
        "$",
        modifier = Modifier.padding(bottom = 4.sdp),
        color = colorResource(id = R.color.amount_prefix),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Wraps the editable text in a row with 12.sdp padding, matching the placeholder row's padding so
 * the two line up inside the shared Box.
 */
@Composable
private fun CustomInnerTextField(innerTextField: @Composable () -> Unit) {
    Row(
        modifier = Modifier.padding(12.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        innerTextField()
    }
}

@Composable
private fun EmptyValueNumberText() {
    Text(
        text = "0",
        color = colorResource(id = R.color.amount_text),
        fontSize = 24.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

/**
 * Callers must keep value in state and feed back what onValueChange sends. Rejected edits never
 * reach the caller, so the shown text stays as it was.
 */
@Composable
fun LoanTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    maxLength: Int,
    onDone: () -> Unit = {},
    enabled: Boolean = true,
) {
    // Only ASCII digits pass, so signs, decimal points, separators and spaces all fail the match.
    val pattern = remember { Regex("^[0-9]+\$") } // Numbers
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Focus gain, including the one requested at launch, hides the software keyboard if a
    // controller is present.
    val modifierWithFocusRequest = modifier
        .focusRequester(focusRequester)
        .onFocusChanged {
            if (it.isFocused) {
                keyboardController?.hide()
            }
        }

    val textStyle = TextStyle(
        color = colorResource(id = R.color.amount_text),
        fontSize = 24.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
    val cursorColor = SolidColor(colorResource(id = R.color.amount_text))
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )
    val keyboardActions = KeyboardActions(onDone = { onDone() })
    val prefix = "$"
    BasicTextField(
        value = value,
        onValueChange = {
            if (it.isEmpty() || it.matches(pattern)) {
                onValueChange(it.take(maxLength))
            }
        },
        modifier = modifierWithFocusRequest,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = if (value.isEmpty()) {
            VisualTransformation.None
        } else {
            // This transformation is only used for non-empty values, so it never has to map an
            // empty string.
            PrefixAndThousandsSeparatorTransformation(
                prefix = prefix,
                prefixColor = colorResource(id = R.color.amount_prefix),
                prefixSize = 14.textSdp
            )
        },
        cursorBrush = cursorColor,
        decorationBox = {
            Box(
                Modifier
                    .background(
                        color = colorResource(id = R.color.amount_field_background),
                        shape = RoundedCornerShape(20.sdp)
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                CustomInnerTextField(innerTextField = it)
                // Drawn after the inner field, so the placeholder sits on top of the empty field
                // within the same rounded background.
                if (value.isEmpty()) {
                    placeHolder()
                }
            }
        }
    )
    // Keyed on Unit, this runs once each time the field enters composition, after the
    // focusRequester modifier is attached.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }

}

/**
 * Placeholder row of the prefix followed by "0", shown only while value is empty.
 */
@Composable
private fun placeHolder() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AmountPrefixText()
        EmptyValueNumberText()
    }
}
