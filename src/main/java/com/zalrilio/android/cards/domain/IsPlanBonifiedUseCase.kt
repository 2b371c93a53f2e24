/*
 * Counts a plan as bonified only when it is free, flagged free or costing 0, and also carries a
 * non-empty free-of-charge reason.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan

class IsPlanBonifiedUseCase(
) {
    operator fun invoke(
        creditCardPlan: CreditCardPlan
    ): Boolean =
        run { creditCardPlan.isFreeOfCharge || creditCardPlan.monthlyCost == 0L } &&
            creditCardPlan.freeOfChargeReason.isNotEmpty()
}
