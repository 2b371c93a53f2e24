/*
 * Holds the type strings the mapper compares against. The type property returns the same string as
 * key, so the two are interchangeable.
 */
package com.zalrilio.android.remunerated_account.history.model

enum class RemuneratedTransactionsType(
    val key: String,
) {
    CREDIT("InternalYieldAccountCreditTransaction"),
    DEBIT("InternalYieldAccountDebitTransaction"),
    INTEREST("InternalYieldAccountInterestPaymentTransaction"),
    MOVEMENT("InternalYieldAccountMovementTransaction"),
    ;

    val type: String
        get() = key
}
