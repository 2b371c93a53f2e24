package com.zalrilio.android.cards.creditcard.core.domain.isonboardingcorrectlyfilled

import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardRequestPlasticExtensionCardData

/**
 * Revisa si los datos en el repo para el type request plastic extension están llenos.
 */
class IsExtensionOnboardingDataCorrectlyFilledUseCaseImpl(
    private val creditCardRequestPlasticExtensionCardData: CreditCardRequestPlasticExtensionCardData
) : IsOnboardingCorrectlyFilledUseCase {

    override fun isCorrectlyFilled(stepToCheck: CreditCardOnboardingStep): Boolean = when (stepToCheck) {
        // The color step stores the design id in requestId and the color hex in email, so both
        // must be set.
        CreditCardOnboardingStep.CREDIT_CARD_COLOR -> creditCardRequestPlasticExtensionCardData.requestId != null &&
                creditCardRequestPlasticExtensionCardData.email != null
        CreditCardOnboardingStep.DELIVERY -> creditCardRequestPlasticExtensionCardData.accepted != null &&
                creditCardRequestPlasticExtensionCardData.address != null
        // These steps do not exist in the extension flow, so they always report unfilled.
        CreditCardOnboardingStep.DUE_DATE,
        CreditCardOnboardingStep.PLAN,
        CreditCardOnboardingStep.PAYMENT_OPTION -> false
        // middleName holds the dni. Limits pass when the unified limit (documentNumber) is set, or
        // when both the installments limit (cardNumber) and the single-payment limit (cardCount)
        // are set.
        CreditCardOnboardingStep.EXTENSION_INFO -> {
            val hasCardInfo = creditCardRequestPlasticExtensionCardData.cardCount != null &&
                    creditCardRequestPlasticExtensionCardData.cardNumber != null
            val hasLimitInfo = creditCardRequestPlasticExtensionCardData.documentNumber != null || hasCardInfo

            creditCardRequestPlasticExtensionCardData.gender != null &&
                    creditCardRequestPlasticExtensionCardData.middleName != null && hasLimitInfo
        }
        CreditCardOnboardingStep.FINAL_SUMMARY,
        CreditCardOnboardingStep.FTU_CREDIT_CARD -> true
    }
}
