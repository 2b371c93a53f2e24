/*
 * Gives instance access to the single CreditCardAccountLocalSource object on every read.
 */
package com.zalrilio.android.cards.creditcard.core.data

class CreditCardAccountLocalSourceProvider {
    val localSource: CreditCardAccountLocalSource
        get() = CreditCardAccountLocalSource
}
