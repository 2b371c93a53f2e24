/*
 * Picker footer content carried as three preformatted strings: total, value and label.
 */
package com.zalrilio.android.patear.ui.picker.model

data class PatearPickerFooterModel(
    val total: String,
    val value: String,
    val label: String
)
