/*
 * Forwards a gender and DNI lookup to the credit card extensions API and returns that API's result
 * unchanged, for ValidateExtensionHolderInfoUsecase to interpret.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.domain

import com.zalrilio.android.cards.creditcard.requestcard.data.CreditCardExtensionsApi
import com.zalrilio.android.cards.creditcard.requestcard.extension.model.ExtensionGender

class GetExtensionPersonInfoUseCase(
    private val extensionsApi: CreditCardExtensionsApi
) {
    /**
     * Both arguments are passed through unchecked to the API.
     */
    suspend fun fetchPersonInfo(gender: ExtensionGender, dni: String) =
        extensionsApi.fetchPersonInfo(gender, dni)
}
