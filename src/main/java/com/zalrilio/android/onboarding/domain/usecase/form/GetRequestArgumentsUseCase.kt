package com.zalrilio.android.onboarding.domain.usecase.form

import com.zalrilio.android.onboarding.domain.model.form.item.FormItem

class GetRequestArgumentsUseCase {
    operator fun invoke(
        formItems: List<FormItem>,
        argumentsFromLastStep: Map<String, Any> = mapOf()
    ): Map<String, Any?> {
        // Later puts win: valid item extras override last-step arguments, and a later item
        // overrides an earlier one on the same key.
        return mutableMapOf<String, Any?>().apply {
            putAll(argumentsFromLastStep)
            formItems.forEach { formItem ->
                if (formItem.isValid) {
                    putAll(formItem.extras)
                }
            }
        }
    }
}
