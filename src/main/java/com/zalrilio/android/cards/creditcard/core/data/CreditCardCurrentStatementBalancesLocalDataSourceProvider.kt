/*
 * Returns the one CreditCardBalancesLocalDataSource object, sharing its state with every other
 * balances user.
 */
package com.zalrilio.android.cards.creditcard.core.data

class CreditCardCurrentStatementBalancesLocalDataSourceProvider {
    val localDataSource: CreditCardBalancesLocalDataSource
        get() = CreditCardBalancesLocalDataSource
}
