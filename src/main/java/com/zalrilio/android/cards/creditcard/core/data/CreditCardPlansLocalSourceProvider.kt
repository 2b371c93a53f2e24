package com.zalrilio.android.cards.creditcard.core.data

/**
 * Holds one CreditCardPlansLocalSourceImpl for the process, so every caller sees the same stored
 * plans.
 */
object CreditCardPlansLocalSourceProvider {
    private val plansSource = CreditCardPlansLocalSourceImpl()

    val localSource: CreditCardPlansLocalSource
        get() = plansSource
}
