package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation.filter

/**
 * Formatted text plus the count of inserted characters. PhoneTransformation maps offsets by
 * formatting each prefix, so it reads only the text.
 */
class TransformationFilterResult(
    private val value: String,
    private val appendedIndexes: Int,
) {
    fun getValue() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TransformationFilterResult) return false

        if (value != other.value) return false
        if (appendedIndexes != other.appendedIndexes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + appendedIndexes

        return result
    }

    override fun toString() = "TransformationFilterResult(" +
        "value=$value, " +
        "appendedIndexes=$appendedIndexes" +
    ")"
}
