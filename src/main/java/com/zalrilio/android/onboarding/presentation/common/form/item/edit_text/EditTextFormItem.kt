/*
 * Base for form items edited through one text field: it draws FormEditText from its model and
 * writes each edit into that model.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrilio.android.onboarding.domain.model.form.item.FormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

abstract class EditTextFormItem(
    override val model: EditTextFormModel,
) : FormItem<EditTextFormModel>(model) {

    @Composable
    override fun Compose(modifier: Modifier, onItemUpdate: (FormItem<*>) -> Unit) {
        // setValue runs before onItemUpdate, so the item handed to the caller already holds the
        // new text.
        FormEditText(modifier, model, isErrorVisible) { value ->
            model.setValue(value)
            onItemUpdate(this)
        }
    }

    open val hintText: String
        get() = model.getValue()
}
