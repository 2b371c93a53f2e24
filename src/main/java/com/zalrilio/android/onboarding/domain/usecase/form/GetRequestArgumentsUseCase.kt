/*
 * Merges the previous step's arguments with the extras of each valid form item into one string
 * map; invalid items add nothing.
 */
package com.zalrilio.android.onboarding.domain.usecase.form

import com.zalrilio.android.onboarding.domain.model.form.item.FormItem

class GetRequestArgumentsUseCase {
    operator fun invoke(
        formItems: List<FormItem<*>>,
        argumentsFromLastStep: Map<String, String> = mapOf()
    ): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            putAll(argumentsFromLastStep)
            formItems.forEach { formItem ->
                if (formItem.isValid()) {
                    // Later puts win on a duplicate key, so an item's extra replaces a same-key
                    // argument from the last step or from an earlier item.
                    formItem.extras.forEach { (key, value) -> put(key.toString(), value.toString()) }
                }
            }
        }
    }
}
