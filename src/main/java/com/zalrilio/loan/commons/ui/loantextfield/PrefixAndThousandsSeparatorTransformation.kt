/*
 * Shows digit input in a Compose text field with a prefix in front and a dot between each group of
 * three digits counted from the right, while the stored text stays unchanged. filter hands each
 * value to buildTransformedText, which builds the styled display string and an offset mapping.
 * Both directions of the mapping use countSeparators to convert cursor positions between stored
 * and shown characters, so they must agree on how many dots lie before a position.
 */
package com.zalrilio.loan.commons.ui.loantextfield

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

class PrefixAndThousandsSeparatorTransformation(
    private val prefix: String,
    private val prefixColor: Color,
    private val prefixSize: TextUnit,
) : VisualTransformation {

    /**
     * Counts the dots in a slice of the shown text; the offset mapping subtracts them because
     * those positions have no stored character.
     */
    private fun countSeparators(number: String): Int {
        var count = 0
        for (i in number.indices) {
            if (number[i] == '.') {
                count++
            }
        }
        return count
    }

    private fun buildTransformedText(
        number: AnnotatedString,
        prefix: String,
        prefixColor: Color,
        prefixSize: TextUnit,
    ): TransformedText {
        val originalText = number.text
        // The lookahead puts a dot after each digit that is followed by a whole number of
        // three-digit groups up to the end, so "1234567" becomes "1.234.567" and inputs of three
        // digits or fewer stay as they are.
        val formattedNumber = originalText.replace(Regex("(\\d)(?=(\\d{3})+$)"), "$1.")
        val formatted = prefix + formattedNumber
        val prefixLength = prefix.length

        val annotatedStringBuilder = AnnotatedString.Builder().apply {
            // Only the first character gets the prefix style
            withStyle(
                style = SpanStyle(
                    color = prefixColor,
                    fontSize = prefixSize,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(formatted[0])
            }

            for (i in 1 until formatted.length) {
                append(formatted[i])
            }
        }.toAnnotatedString()

        val offsetMapping = object : OffsetMapping {
            // Scanning starts at prefixLength, so offset 0 lands right after the prefix and the
            // cursor is never placed inside it.
            override fun originalToTransformed(offset: Int): Int {
                // Example with prefix "$" and "1234" shown as "$1.234": offset 2 gives the first
                // shown position whose text before it, "$1.2", maps back to 2, which is 4.
                val transformedOffset = (prefixLength..formatted.length).first {
                    it - countSeparators(formatted.take(it)) - prefixLength >= offset
                }
                return transformedOffset
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Any shown position inside the prefix maps to the start of the stored text.
                return if (offset < prefixLength) {
                    0
                } else {
                    // Same example reversed: offset 4 takes "$1.2", which holds one dot, so the
                    // result is 4 - 1 - 1 = 2.
                    offset - countSeparators(formatted.take(offset)) - prefixLength
                }
            }
        }
        return TransformedText(annotatedStringBuilder, offsetMapping)
    }

    override fun filter(text: AnnotatedString): TransformedText {
        return buildTransformedText(text, prefix, prefixColor, prefixSize)
    }
}
