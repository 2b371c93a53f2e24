/*
 * A preformatted date option that holds its interest charges, short month, day and a selection
 * flag.
 */
package com.zalrilio.android.patear.ui.picker.model

data class PatearPickDateModel(
    val id: String,
    val charges: String,
    val isSelected: Boolean,
    val shortMonth: String,
    val day: String
)
