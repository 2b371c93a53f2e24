/*
 * Models each choice a user can make during card onboarding as its own subtype, so a consumer can
 * match on the sealed class exhaustively and read only the fields that choice carries.
 */
package com.zalrilio.android.cards.creditcard.core.model

import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.cards.creditcard.requestcard.extension.model.ExtensionGender
import com.zalrilio.android.core.models.user.Address

sealed class OnboardingUserChoiceData {
    data class Plan(val programId: Long) : OnboardingUserChoiceData()

    data class PaymentOption(
        val paymentOption: CreditCardPaymentOption
    ) : OnboardingUserChoiceData()

    data class DueDate(val dueDateId: Long) : OnboardingUserChoiceData()

    data class CreditCardColor(val cardDesignId: Long, val colorHex: String) :
        OnboardingUserChoiceData()

    /**
     * Each limit is nullable, so any of the unified, single-payment or installment limits may be
     * left unset.
     */
    data class RequestPhysicalExtension(
        val gender: ExtensionGender,
        val dni: String,
        val unifiedLimit: Long?,
        val singlePaymentLimit: Long?,
        val installmentsPaymentLimit: Long?
    ) : OnboardingUserChoiceData()

    data class Delivery(
        val deliveryInMainAddress: Boolean,
        val address: Address?
    ) : OnboardingUserChoiceData()
}
