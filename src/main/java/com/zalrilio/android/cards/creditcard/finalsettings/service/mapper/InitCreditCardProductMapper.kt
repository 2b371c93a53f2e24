/*
 * Builds init-product params from the user's onboarding choices, and returns null while any
 * required choice is still missing.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.service.mapper

import com.zalrilio.android.cards.creditcard.finalsettings.service.query.InitCreditCardProductParams
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.models.user.AddressInput

class InitCreditCardProductMapper {
    fun createParams(
        address: Address?,
        programId: Long?,
        dueDateId: Long?,
        paymentOption: CreditCardPaymentOption?,
        cardDesignId: Long?,
        deliveryInMainAddress: Boolean?,
    ): InitCreditCardProductParams? {
        var params: InitCreditCardProductParams? = null
        // The five non-address inputs must all be set because the mutation declares them non-null;
        // if any is null, params stays null.
        if (
            programId != null &&
            dueDateId != null &&
            paymentOption != null &&
            cardDesignId != null &&
            deliveryInMainAddress != null
        ) {
            // The address is sent only when delivery is not to the main address. With
            // deliveryInMainAddress = true, a passed address is dropped and null goes out.
            val addressInput = if (address != null && deliveryInMainAddress == false) {
                AddressInput.fromAddress(address)
            } else {
                null
            }
            params = InitCreditCardProductParams(
                addressInput,
                programId,
                dueDateId,
                paymentOption,
                cardDesignId,
                deliveryInMainAddress,
            )
        }
        return params
    }
}
