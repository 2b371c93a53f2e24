package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation.filter.PhoneTransformationFilter
import kotlin.math.max

class PhoneTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out = PhoneTransformationFilter.filter(text)

        return TransformedText(
            AnnotatedString(out.getValue()),
            object : OffsetMapping {
                // Each original offset is shifted by the number of characters the filter inserted:
                // prefix, space and dash. Offsets above 14 clamp to 15.
                override fun originalToTransformed(offset: Int) =
                    if (offset <= 14) offset + out.getAppendedIndexes()
                    else 15

                // max(0, ...) keeps offsets that fall inside the inserted prefix from going
                // negative.
                override fun transformedToOriginal(offset: Int) =
                    if (offset <= 15) max(0, offset - out.getAppendedIndexes())
                    else 10
            }
        )
    }
}
