/*
 * Wraps a BaseFormItemModel for the UI and adds a replaceable error Event. setItemValue writes
 * through to the wrapped model's formValue, so anyone holding that model sees the change.
 */
package com.zalrilio.android.forms.ui.model

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.forms.models.FormItemType
import com.zalrilio.android.forms.models.items.BaseFormItemModel

class UIFormItemModel(
    val formItemModel: BaseFormItemModel,
    private var errors: Event<out List<String>>? = null,
) {
    fun getErrors(): Event<out List<String>>? {
        return errors
    }

    val title: String
        get() = formItemModel.id

    val formItemModelValue: BaseFormItemModel
        get() = formItemModel

    /**
     * Returns the current form value, or an empty string when none is set, so it changes with
     * setItemValue.
     */
    val id: String
        get() = formItemModel.formValue.orEmpty()

    /**
     * Falls back to TEXT when the model has no type.
     */
    val itemType: FormItemType
        get() = formItemModel.type ?: FormItemType.TEXT

    fun setErrors(errors: Event<out List<String>>?) {
        this.errors = errors
    }

    val value: String?
        get() = formItemModel.formValue

    fun setItemValue(value: String) {
        formItemModel.formValue = value
    }
}
