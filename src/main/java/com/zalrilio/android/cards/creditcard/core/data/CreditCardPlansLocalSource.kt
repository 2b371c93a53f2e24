/*
 * Contract for keeping credit card plans in memory; plans is null until they are set or after they
 * are cleared.
 */
package com.zalrilio.android.cards.creditcard.core.data

import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan

interface CreditCardPlansLocalSource {
    val plans: List<CreditCardPlan>?
    fun setPlans(list: List<CreditCardPlan>)
    fun clearPlans()
}
