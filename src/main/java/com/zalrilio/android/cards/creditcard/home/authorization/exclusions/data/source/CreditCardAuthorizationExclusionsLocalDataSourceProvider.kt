/*
 * Returns the single shared cache object, so every caller shares the same state.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.source

class CreditCardAuthorizationExclusionsLocalDataSourceProvider {
    fun getDataSource() = CreditCardAuthorizationExclusionsLocalDataSource
}
