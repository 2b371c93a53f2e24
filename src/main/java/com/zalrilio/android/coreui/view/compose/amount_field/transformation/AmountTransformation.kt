package com.zalrilio.android.coreui.view.compose.amount_field.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * A VisualTransformation which transforms a number into a formatted currency value.
 *
 */
class AmountTransformation : VisualTransformation {

    /**
     * Formats the integer part of the given amount with the es-AR number format
     * @param amount [String] with user input
     * @return [String] formatted amount, empty if the input is empty
     */
    private fun formatAmount(amount: String): String {
        var formattedAmount = ""
        if (amount.isNotEmpty()) {
            // Only the first comma separates integer from decimals; "1,2,3" keeps "1" and ",2" and
            // drops the rest.
            val amountArray = amount.split(",")
            // Dots are the es-AR grouping separator, so typed ones are stripped before regrouping;
            // an input starting with a comma gets "0" as its integer part.
            val beforeComma = amountArray[0].run {
                ifEmpty { "0" }
            }.replace(".", "")
            // Decimals are appended exactly as typed, so a trailing comma stays visible while the
            // user is still entering cents.
            val afterComma = if (amountArray.size > 1) { ",${amountArray[1]}" } else { "" }
            val decimalFormat = NumberFormat.getInstance(argentinaLocale).apply {
                (this as DecimalFormat).applyPattern("#,###,###,###.##") }
            // Example: "1234567,5" is shown as "1.234.567,5".
            val formattedNumber = decimalFormat.format(beforeComma.toDouble())
            formattedAmount = "$formattedNumber$afterComma"
        }

        return formattedAmount
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val formattedAmount = formatAmount(text.text)
        return TransformedText(
            AnnotatedString(formattedAmount),
            // Keeps the cursor at the end of the text
            object : OffsetMapping {
                // Both directions map to the end, so the cursor stays after the last character
                // wherever the user taps.
                override fun originalToTransformed(offset: Int): Int = formattedAmount.length
                override fun transformedToOriginal(offset: Int): Int = text.length
            }
        )
    }


    /**
     * This function transforms the amount string into a long value in cents.
     * @param inputAmount [String] with user input
     * @return [Long] number correspondent in cents
     */
    fun parseToCents(inputAmount: String): Long {
        val amountArray = inputAmount.split(",")
        val beforeComma: String = amountArray[0].run { ifEmpty { "0" } }
        val afterComma: String = if (amountArray.size > 1) { amountArray[1].take(2) } else { "00" }
        // Decimals are padded to two digits and joined to the integer part: "12" and "12," give
        // 1200, "12,5" gives 1250, "12,05" gives 1205.
        val result =
            if (amountArray.size > 1 && amountArray[1] == "")
                "$beforeComma$afterComma" + "00"
            else if (amountArray.size > 1 && amountArray[1].length == 1)
                "$beforeComma$afterComma" + "0"
            else
                "$beforeComma$afterComma"
        // Any character other than digits and the split comma, such as a grouping dot, makes
        // toLong throw NumberFormatException.
        return result.toLong()
    }

    companion object {
        private val argentinaLocale: Locale = Locale("es", "AR")
    }
}
