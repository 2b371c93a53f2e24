/*
 * Stores plans in a plain field: setPlans keeps the given list as it is, clearPlans sets it back
 * to null, and plans reads it directly.
 */
package com.zalrilio.android.cards.creditcard.core.data

import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan

internal class CreditCardPlansLocalSourceImpl : CreditCardPlansLocalSource {
    private var currentPlans: List<CreditCardPlan>? = null

    override val plans: List<CreditCardPlan>?
        get() = currentPlans

    override fun setPlans(list: List<CreditCardPlan>) {
        currentPlans = list
    }

    override fun clearPlans() {
        currentPlans = null
    }
}
