package com.zalrilio.android.cards.creditcard.core.data

internal class CreditCardPlansLocalSourceImpl : CreditCardPlansLocalSource {
    private var currentPlans: List<Any>? = null

    override val plans: List<Any>?
        get() = currentPlans

    override fun setPlans(list: List<Any>) {
        currentPlans = list
    }

    /**
     * Afterwards plans reads null again, the same as before the first setPlans.
     */
    override fun clearPlans() {
        currentPlans = null
    }
}
