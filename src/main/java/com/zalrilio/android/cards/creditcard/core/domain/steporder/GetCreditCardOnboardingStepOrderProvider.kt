/*
 * Chooses which step-order strategy drives card onboarding for a given onboarding type. Callers
 * must call loadRequestCardInfo first; it records the type and, for the extension flow only,
 * fetches and stores request-card info. createStepOrderUseCase then reads that stored state to
 * build the matching strategy.
 */
package com.zalrilio.android.cards.creditcard.core.domain.steporder

import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.GetExtensionInfoUseCase
import com.zalrilio.android.cards.creditcard.requestcard.model.CreditCardRequestCardInfo
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.NullModel

class GetCreditCardOnboardingStepOrderProvider(
    private val getExtensionInfoUseCase: GetExtensionInfoUseCase
) {

    private var requestCardInfo: CreditCardRequestCardInfo? = null
    /**
     * Set only by loadRequestCardInfo; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var creditCardOnboardingType: CreditCardOnboardingType

    /**
     * The two non-extension types succeed at once without calling the extension use case. An
     * extension fetch error is passed back unchanged and leaves requestCardInfo as it was.
     */
    suspend fun loadRequestCardInfo(creditCardOnboardingType: CreditCardOnboardingType): Result<NullModel> {
        this.creditCardOnboardingType = creditCardOnboardingType
        return when (creditCardOnboardingType) {
            CreditCardOnboardingType.FIRST_TIME_REQUESTING_CREDIT_CARD -> NullModel().toSuccess()
            CreditCardOnboardingType.REQUESTING_PHYSICAL_CARD_AGAIN -> NullModel().toSuccess()
            CreditCardOnboardingType.EXTENSION_FOR_OTHER -> {
                when (val result = getExtensionInfoUseCase.getExtensionInfo()) {
                    is Result.Success -> {
                        requestCardInfo = result.data
                        NullModel().toSuccess()
                    }
                    is Result.Error -> result
                }
            }
        }
    }

    /**
     * The plan only affects the first-request strategy; the other two ignore it.
     */
    fun createStepOrderUseCase(
        selectedPlan: CreditCardPlan?
    ): GetCreditCardOnboardingStepOrderUseCase {
        return when (creditCardOnboardingType) {
            CreditCardOnboardingType.FIRST_TIME_REQUESTING_CREDIT_CARD -> FirstTimeCreditCardOnboardingRequestStepOrderUseCase(selectedPlan)
            CreditCardOnboardingType.REQUESTING_PHYSICAL_CARD_AGAIN -> RequestPlasticAgainStepOrderUseCase()
            CreditCardOnboardingType.EXTENSION_FOR_OTHER -> {
                // Throws IllegalStateException through error() when no extension info has been
                // stored, such as after a failed load.
                RequestPlasticExtensionStepOrderUseCase(
                    requestCardInfo
                        ?: error("Inicializacion de requestCardInfo falló")
                )
            }
        }
    }
}
