/*
 * Shows up to 11 typed characters with dashes, for example "20123456789" as "20-12345678-9", and
 * maps cursor offsets between the raw and the dashed text.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CuilTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedText = if (text.text.length >= 11) text.text.slice(0..10) else text.text
        var out = ""
        var index = 0

        // Inserts a dash after the second and the tenth digit.
        for (char in trimmedText) {
            out += char
            index += 1

            if (index == 2 || index == 10) out += "-"
        }

        return TransformedText(
            AnnotatedString(out),
            object : OffsetMapping {
                // Offsets 0 to 1 stay as they are, 2 to 9 move past the first dash and 10 moves
                // past both; anything beyond lands at 13, the full dashed length.
                override fun originalToTransformed(offset: Int) =
                    if (offset <= 1) offset
                    else if (offset <= 9) offset + 1
                    else if (offset <= 10) offset + 2
                    else 13

                // Inverse of originalToTransformed; offsets from 13 on map back to 11.
                override fun transformedToOriginal(offset: Int) =
                    if (offset <= 2) offset
                    else if (offset <= 11) offset - 1
                    else if (offset <= 12) offset - 2
                    else 11
            }
        )
    }
}
