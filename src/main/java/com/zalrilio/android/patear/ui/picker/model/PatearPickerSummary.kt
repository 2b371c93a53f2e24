/*
 * The month name and preformatted total amount shown as a simulation summary.
 */
package com.zalrilio.android.patear.ui.picker.model

data class PatearPickerSummary(
    val month: String,
    val amount: String
)
