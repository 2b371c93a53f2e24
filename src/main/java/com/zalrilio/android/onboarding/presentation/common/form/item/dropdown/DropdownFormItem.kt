/*
 * Base for dropdown form items: it renders DropdownContent and stores the picked option in the
 * Compose-observable DropdownFormModel.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrilio.android.onboarding.domain.model.form.item.FormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.dropdown.model.DropdownFormModel

abstract class DropdownFormItem(override val model: DropdownFormModel) :
    FormItem<DropdownFormModel>(model) {

    open val selectedValue
        get() = model.selectedValue

    @Composable
    override fun Compose(modifier: Modifier, onItemUpdate: (FormItem<*>) -> Unit) {
        // On selection the value is stored and the menu is collapsed before onItemUpdate runs, so
        // the callback already sees the new value.
        DropdownContent(
            modifier = modifier,
            model = model,
            isError = isErrorVisible,
            onValueChange = {
                this.model.selectedValue = it
                this.model.isExpanded = false
                onItemUpdate(this)
            },
        )
    }

    /**
     * An unselected dropdown holds "", so with options ["A","B"] the item stays invalid until a
     * listed option is chosen.
     */
    override fun isValid(): Boolean = model.options.contains(model.selectedValue)
}
