package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation.filter.PhoneTransformationFilter

class PhoneTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out = PhoneTransformationFilter.filter(text)

        return TransformedText(
            AnnotatedString(out.getValue()),
            object : OffsetMapping {
                // An original offset maps to the length of the text before it once formatted, so
                // only the prefix, space and dash inserted before that point shift it. Offsets past
                // the 10 shown characters map to the end of the formatted text.
                override fun originalToTransformed(offset: Int) =
                    PhoneTransformationFilter.filter(text.subSequence(0, offset.coerceIn(0, text.length)))
                        .getValue().length.coerceAtMost(out.getValue().length)

                // The last original offset that does not map past this one; inside the prefix
                // that is 0.
                override fun transformedToOriginal(offset: Int) =
                    (0..text.length).lastOrNull { originalToTransformed(it) <= offset } ?: 0
            }
        )
    }
}
