/*
 * Holds one form field's position, key, texts, type and settings; only value can change after
 * construction, and isRequired simply returns required.
 */
package com.zalrilio.android.forms.models

import com.zalrilio.android.forms.ui.views.FieldType

class FormItemModel(
    val index: Int,
    val key: String,
    var value: Any? = null,
    val error: String? = null,
    val title: String,
    val placeholder: String,
    val fieldType: FieldType,
    val required: Boolean = true,
    val dataItems: List<String>? = null,
    val imeAction: Int? = null,
    val isEditable: Boolean = true,
    val bindFormKey: String? = null
) {
    val isRequired: Boolean
        get() = required
}
