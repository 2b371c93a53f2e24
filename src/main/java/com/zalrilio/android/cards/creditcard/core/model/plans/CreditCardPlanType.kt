/*
 * Lists the plan tiers with their free additional card counts. findByName ignores case and returns
 * null when no tier matches.
 */
package com.zalrilio.android.cards.creditcard.core.model.plans

enum class CreditCardPlanType(val freeAdditionalCards: Int) {
    LITE(freeAdditionalCards = 0),
    FLEX(freeAdditionalCards = 3);

    companion object {
        fun findByName(name: String): CreditCardPlanType? {
            return CreditCardPlanType.values().firstOrNull { name.equals(it.name, true) }
        }
    }
}
