/*
 * Formats typed phone digits for display by adding a prefix and separators, and reports how many
 * characters it inserted.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation.filter

import androidx.compose.ui.text.AnnotatedString

object PhoneTransformationFilter {
    private val areaCodes = listOf(
        "11", "220", "221", "223", "230", "236", "237", "249", "260", "261", "263", "264", "266",
        "280", "291", "294", "297", "298", "299", "336", "341", "342", "343", "345", "348", "351",
        "353", "358", "362", "364", "370", "376", "379", "380", "381", "383", "385", "387", "388"
    )

    private const val maxDigits = 8

    // Prefixes "+54 ", puts a space after the area code and a dash after the sixth character.
    fun filter(text: AnnotatedString): TransformationFilterResult {
        var out = if (!text.text.startsWith("+54 ")) "+54 " else ""
        var index = 0
        var appendedIndexes = 0
        // The first area code is two characters long, so text of 10 or more characters is cut to
        // its first 10.
        val strippedText = if (text.text.length >= maxDigits + areaCodes[0].length)
            text.text.slice(0..maxDigits + areaCodes[0].lastIndex)
        else
            text.text

        for (char in strippedText) {
            out += char

            // Because the check compares the whole output so far, the space goes in as soon as an
            // area code is complete, e.g. "+54 11" becomes "+54 11 ".
            if (areaCodes.any { "+54 $it" == out }) {
                appendedIndexes += 1
                out += " "
            }

            // If no area code has matched by the time the output reaches 8 characters, a space
            // goes there instead, e.g. "9991234567" first gives "+54 9991 ".
            if (out.length >= maxDigits && appendedIndexes == 0) {
                appendedIndexes += 1
                out += " "
            }

            if (index == maxDigits - 3) {
                appendedIndexes += 1
                out += "-"
            }

            index += 1
        }

        // Adds the four prefix characters inserted before the loop.
        if (!text.text.startsWith("+54 ")) appendedIndexes += 4

        return TransformationFilterResult(out, appendedIndexes)
    }
}
