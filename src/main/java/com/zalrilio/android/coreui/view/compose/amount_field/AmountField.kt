/*
 * Two amount inputs and their helpers. AmountField keeps its own typed text unless it is given an
 * external text, and it turns each text change into cents. AmountFieldWithCurrency leaves the text
 * to its caller. Both filter keystrokes through toAmountInput and display through an
 * AmountTransformation. They draw the symbol with CurrencySymbol and share amountTextStyle, so the
 * field, its hint and the symbol keep one look.
 */
package com.zalrilio.android.coreui.view.compose.amount_field

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.amount_field.transformation.AmountTransformation
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Amount input shown as "1.234,5" after the symbol, with a comma as decimal separator.
 *
 * With [amountText] the text comes from an external keypad and the field is read-only; without it
 * the user types on the system keyboard. Each change is reported to [onAmountChange] in cents, and
 * an empty text shows [amount] as hint and reports it.
 */
@Composable
fun AmountField(
    amount: Long,
    symbol: String,
    onAmountChange: (Long) -> Unit,
    modifier: Modifier = Modifier,
    amountText: String? = null,
    amountTextColor: Color = colorResource(id = R.color.amount_input_text),
    hintTextColor: Color = colorResource(id = R.color.amount_input_hint),
    currencyColor: Color = hintTextColor,
    cursorColor: Color = amountTextColor,
    indicatorColor: Color = Color.Transparent,
    currencyVisibility: Boolean = true,
    readOnly: Boolean = amountText != null,
    onFocus: () -> Unit = {},
) {
    // Remembered so that one transformation instance serves every recomposition of this field.
    val transformation = remember { AmountTransformation() }
    // Saveable state, so typed text survives configuration changes. It starts empty, so the hint
    // shows first. It is only displayed while amountText is null.
    var typedText by rememberSaveable { mutableStateOf("") }
    val text = amountText ?: typedText
    val indicatorWidth = 1.sdp

    // This runs during composition each time text changes, including the first composition. It is
    // keyed only on text, so a new amount while the text stays empty is not reported again.
    remember(text) {
        // An empty text reports amount unchanged, for example 1500 stays 1500. Otherwise dots are
        // removed before parsing, so an external text like "1.234,5" is parsed as "1234,5".
        onAmountChange(if (text.isEmpty()) amount else transformation.parseToCents(text.replace(".", "")))
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (currencyVisibility) {
            CurrencySymbol(symbol, currencyColor)
        }
        // Rejected input (toAmountInput returns null) leaves typedText as it was. For example,
        // typing a third decimal in "12,34" keeps "12,34" on screen.
        BasicTextField(
            value = text,
            onValueChange = { input -> input.toAmountInput()?.let { typedText = it } },
            modifier = Modifier
                .onFocusChanged { if (it.isFocused) onFocus() }
                .drawBehind {
                    // Draws an underline along the bottom edge, 1.sdp converted to pixels. With
                    // the default transparent color it is invisible.
                    drawLine(
                        color = indicatorColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = indicatorWidth.toPx()
                    )
                },
            readOnly = readOnly,
            textStyle = amountTextStyle(amountTextColor),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            visualTransformation = transformation,
            cursorBrush = SolidColor(cursorColor),
            decorationBox = { innerTextField ->
                Box {
                    // The hint is drawn under the inner field in the same Box, so the cursor still
                    // shows over it while the text is empty.
                    if (text.isEmpty()) {
                        Text(text = amount.toAmountText(), style = amountTextStyle(hintTextColor))
                    }
                    // Called on every pass, because BasicTextField draws its editable text only
                    // through this lambda.
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Stateless amount input: the caller holds [amount] as typed ("1234,5") and gets every accepted
 * change through [onAmountChange]. [isFocused] moves the focus to the field and opens the keyboard;
 * the keyboard's done action calls [onDone].
 */
@Composable
fun AmountFieldWithCurrency(
    amount: String,
    isFocused: Boolean,
    currency: String,
    onAmountChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so that the requester attached to the field stays the one the effect below
    // targets.
    val focusRequester = remember { FocusRequester() }
    // This can be null when no keyboard controller is available, hence the safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val transformation = remember { AmountTransformation() }
    val textColor = colorResource(id = R.color.amount_input_text)
    val hintColor = colorResource(id = R.color.amount_input_hint)

    // Keyed on isFocused, so the effect runs on each change. True moves the focus to the field and
    // opens the keyboard. False does nothing: it does not clear the focus.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        CurrencySymbol(currency, hintColor)
        // Only the accepted, normalized text goes to the caller. A rejected keystroke is not
        // forwarded, so the field keeps showing the caller's amount.
        BasicTextField(
            value = amount,
            onValueChange = { input -> input.toAmountInput()?.let(onAmountChange) },
            modifier = Modifier.focusRequester(focusRequester),
            textStyle = amountTextStyle(textColor),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            singleLine = true,
            visualTransformation = transformation,
            cursorBrush = SolidColor(textColor),
            decorationBox = { innerTextField ->
                Box {
                    // Unlike AmountField, the hint here is always the fixed text "0".
                    if (amount.isEmpty()) {
                        Text(text = "0", style = amountTextStyle(hintColor))
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Draws the symbol at 24 textSdp with a 4 sdp gap before the field.
 */
@Composable
private fun CurrencySymbol(symbol: String, color: Color) {
    Text(
        text = symbol,
        color = color,
        fontSize = 24.textSdp,
        fontFamily = defaultFontFamily,
        modifier = Modifier.padding(end = 4.sdp)
    )
}

/**
 * Style shared by a field's text and its hint, 40 textSdp bold, so both line up. Only the color
 * differs.
 */
@Composable
private fun amountTextStyle(color: Color) = TextStyle(
    color = color,
    fontSize = 40.textSdp,
    fontWeight = FontWeight.Bold,
    fontFamily = defaultFontFamily
)

/**
 * Keeps digits and one decimal comma with up to two decimals; a typed dot counts as the comma.
 * Returns null when the input is not an amount, so the previous text stays.
 */
private fun String.toAmountInput(): String? {
    // A dot becomes the comma, so "12.5" turns into "12,5".
    val normalized = replace('.', ',')
    // An empty string splits into one empty part, which passes every check below, so the field can
    // be cleared.
    val parts = normalized.split(",")
    return when {
        // More than one separator is rejected, for example "1,2,3" gives three parts.
        parts.size > 2 -> null
        // Any non-digit is rejected, such as "-5" or "1 000".
        parts.any { part -> part.any { !it.isDigit() } } -> null
        // More than two decimals are rejected: "1,234" is refused, while "1," and ",5" are
        // accepted.
        parts.size == 2 && parts[1].length > 2 -> null
        else -> normalized
    }
}

/**
 * Turns cents into typed-style text, then runs it through a new AmountTransformation, so the hint
 * reads like a displayed amount. Whole amounts drop the decimals: 150000 gives "1500", while
 * 123405 gives "1234,05".
 */
private fun Long.toAmountText(): String =
    AmountTransformation().filter(
        AnnotatedString(
            if (this % 100 == 0L) (this / 100).toString() else "${this / 100},${"%02d".format(this % 100)}"
        )
    ).text.text
