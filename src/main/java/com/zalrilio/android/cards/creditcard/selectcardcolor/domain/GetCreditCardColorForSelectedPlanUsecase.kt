/*
 * Produces the list of card colours for the plan chosen during onboarding. It asks
 * GetOnboardingSelectedUserPlan for the plan of the given onboarding type. On success it maps each
 * of the plan's card designs with CreditCardColorMapper, then gives each mapped colour a design
 * built from the source hex and colour code. Failures are passed on untouched.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.domain

import com.zalrilio.android.cards.creditcard.core.domain.GetOnboardingSelectedUserPlan
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase
import com.zalrilio.android.cards.creditcard.core.model.core.DomainResult
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.selectcardcolor.data.mapper.CreditCardColorMapper
import com.zalrilio.android.cards.creditcard.selectcardcolor.model.CreditCardColor

class GetCreditCardColorForSelectedPlanUsecase(private val creditCardColorMapper: CreditCardColorMapper, private val getPlasticCreditCardDesignByHexUseCase: GetPlasticCreditCardDesignByHexUseCase, private val getOnboardingSelectedUserPlan: GetOnboardingSelectedUserPlan) {

    suspend operator fun invoke(creditCardOnboardingType: CreditCardOnboardingType): DomainResult<List<CreditCardColor>, String> {
        // The when has one branch for each of the three DomainResult cases it handles, and each
        // branch yields the function's result.
        return when(val creditCardPlanResult = getOnboardingSelectedUserPlan.selectUserPlan(creditCardOnboardingType)) {
             is DomainResult.Success -> {
                 // The mapped list keeps the order of cardDesigns. A plan with no designs gives
                 // Success with an empty list.
                 DomainResult.Success(creditCardPlanResult.data.cardDesigns.map {
                     creditCardColorMapper.map(it).apply {
                         // Reads colorHex and colorCode from the source design, not from the
                         // mapped object. The design is set after construction through the mutable
                         // design property.
                         this.design = getPlasticCreditCardDesignByHexUseCase.createDesign(it.colorHex, it.colorCode)
                     }
                 })
             }
            is DomainResult.DomainError -> creditCardPlanResult
            is DomainResult.Error -> creditCardPlanResult
        }
    }
}
