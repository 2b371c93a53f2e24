/*
 * Gives instance access to the single CreditCardCardsInfoLocalDataSource object on every read.
 */
package com.zalrilio.android.cards.creditcard.core.data

class CreditCardCardsInfoLocalDataSourceProvider {
    val localDataSource: CreditCardCardsInfoLocalDataSource
        get() = CreditCardCardsInfoLocalDataSource
}
