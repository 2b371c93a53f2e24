/*
 * Pairs a FormOptions with a selection flag and exposes both read-only. The flag defaults to
 * false, and nothing here changes it.
 */
package com.zalrilio.android.forms.ui.model

import com.zalrilio.android.forms.models.FormOptions

class FormOptionsUiModel(
    private val formOptions: FormOptions,
    private var selected: Boolean = false,

    ) {
    val options: FormOptions
        get() = formOptions

    val isSelected: Boolean
        get() = selected
}
