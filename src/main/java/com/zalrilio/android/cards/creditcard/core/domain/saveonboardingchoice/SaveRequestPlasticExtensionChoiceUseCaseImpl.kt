package com.zalrilio.android.cards.creditcard.core.domain.saveonboardingchoice

import com.zalrilio.android.cards.creditcard.core.model.OnboardingUserChoiceData
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardRequestPlasticExtensionCardData

/**
 * Guarda las elecciones del usuario en el [CreditCardRequestPlasticExtensionCardData]
 */
class SaveRequestPlasticExtensionChoiceUseCaseImpl(
    private val creditCardRequestPlasticExtensionCardData: CreditCardRequestPlasticExtensionCardData
) : SaveOnboardingUserChoiceUseCase {

    override suspend fun saveChoice(
        onboardingData: OnboardingUserChoiceData
    ) {
        // Each branch sets exactly the fields that
        // IsExtensionOnboardingDataCorrectlyFilledUseCaseImpl reads for that step.
        when (onboardingData) {
            is OnboardingUserChoiceData.CreditCardColor -> {
                // Se usa el email para poner el color
                creditCardRequestPlasticExtensionCardData.email = onboardingData.colorHex
                creditCardRequestPlasticExtensionCardData.requestId = onboardingData.cardDesignId
            }
            is OnboardingUserChoiceData.Delivery -> {
                creditCardRequestPlasticExtensionCardData.accepted = onboardingData.deliveryInMainAddress
                creditCardRequestPlasticExtensionCardData.address = onboardingData.address
            }
            is OnboardingUserChoiceData.PaymentOption -> {
                // The extension flow has no payment option, plan or due date step, so these
                // choices throw IllegalStateException.
                error("No se debería guardar un payment option desde request plastic")
            }
            is OnboardingUserChoiceData.Plan -> {
                error("No se debería un plan desde request plastic")
            }
            is OnboardingUserChoiceData.DueDate -> {
                error("No se debería guardar un due date desde request plastic")
            }
            is OnboardingUserChoiceData.RequestPhysicalExtension -> {
                // gender and middleName must both be non-null for EXTENSION_INFO to pass.
                creditCardRequestPlasticExtensionCardData.gender = onboardingData.gender
                // Los datos de la extensión se guardan en campos del repo con otro nombre
                creditCardRequestPlasticExtensionCardData.middleName = onboardingData.dni
                // documentNumber holds the unified limit, cardNumber the installments limit and
                // cardCount the single-payment limit. The EXTENSION_INFO check depends on this
                // layout.
                creditCardRequestPlasticExtensionCardData.documentNumber = onboardingData.unifiedLimit
                creditCardRequestPlasticExtensionCardData.cardNumber = onboardingData.installmentsPaymentLimit
                creditCardRequestPlasticExtensionCardData.cardCount = onboardingData.singlePaymentLimit
            }
        }
    }
}
