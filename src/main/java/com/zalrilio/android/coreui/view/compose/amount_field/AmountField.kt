package com.zalrilio.android.coreui.view.compose.amount_field

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.view.compose.amount_field.transformation.AmountTransformation
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Shows an amount typed on an external keypad, as "1.234,5" after the symbol. [amountText] uses a
 * comma as decimal separator; each change is reported to [onAmountChange] in cents, and an empty
 * text shows and reports [amount].
 */
@Composable
fun AmountField(
    amount: Long,
    amountText: String?,
    symbol: String,
    currencyColor: Color,
    amountTextColor: Color,
    hintTextColor: Color,
    onAmountChange: (Long) -> Unit,
    currencyVisibility: Boolean,
    modifier: Modifier = Modifier,
) {
    val text = amountText.orEmpty()

    LaunchedEffect(text) {
        onAmountChange(if (text.isEmpty()) amount else text.toCents())
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (currencyVisibility) {
            Text(
                text = symbol,
                color = currencyColor,
                fontSize = 24.textSdp,
                fontFamily = defaultFontFamily,
                modifier = Modifier.padding(end = 4.sdp)
            )
        }
        Text(
            text = if (text.isEmpty()) amount.toAmountText() else AmountTransformation().filter(AnnotatedString(text)).text.text,
            color = if (text.isEmpty()) hintTextColor else amountTextColor,
            fontSize = 40.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }
}

private fun String.toCents(): Long {
    val parts = split(",")
    val whole = parts[0].replace(".", "").ifEmpty { "0" }.toLong()
    val cents = parts.getOrNull(1).orEmpty().take(2).padEnd(2, '0').toLong()
    return whole * 100 + cents
}

private fun Long.toAmountText(): String =
    if (this % 100 == 0L) (this / 100).toString() else "${this / 100},${"%02d".format(this % 100)}"
