package com.zalrilio.android.cards.creditcard.core.data

interface CreditCardPlansLocalSource {
    /**
     * Null means no plans were set yet, or they were cleared.
     */
    val plans: List<Any?>?
    fun setPlans(list: List<Any>)
    fun clearPlans()
}
