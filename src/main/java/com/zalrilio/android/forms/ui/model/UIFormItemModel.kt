package com.zalrilio.android.forms.ui.model

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.forms.models.FormItemType
import com.zalrilio.android.forms.models.items.BaseFormItemModel

class UIFormItemModel(
    private val formItemModel: BaseFormItemModel,
    private var errors: Event<out List<String>>? = null,
) {
    fun getErrors(): Event<out List<String>>? {
        return errors
    }

    /**
     * title returns the item's id, while id below returns its current form value.
     */
    val title: String
        get() = formItemModel.getId()

    val formItemModelValue: BaseFormItemModel
        get() = formItemModel

    val id: String
        get() = formItemModel.getFormValue()

    val itemType: FormItemType
        get() = formItemModel.getType()

    /**
     * Null clears the errors.
     */
    fun setErrors(errors: Event<out List<String>>?) {
        this.errors = errors
    }

    /**
     * Writes to the wrapped model, which formItemModelValue also exposes.
     */
    fun setItemValue(value: String) {
        formItemModel.setFormValue(value)
    }
}
