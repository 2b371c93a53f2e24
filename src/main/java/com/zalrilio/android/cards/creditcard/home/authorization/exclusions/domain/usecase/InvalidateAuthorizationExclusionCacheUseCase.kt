/*
 * Clears the locally cached authorization exclusions on demand. The data source is taken from the
 * provider once, at construction, so every later invalidateCache call clears that same instance.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.source.CreditCardAuthorizationExclusionsLocalDataSource
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.source.CreditCardAuthorizationExclusionsLocalDataSourceProvider

class InvalidateAuthorizationExclusionCacheUseCase(
    authorizationExclusionsLocalDataSourceProvider: CreditCardAuthorizationExclusionsLocalDataSourceProvider,
) {

    private val localDataSource: CreditCardAuthorizationExclusionsLocalDataSource =
        authorizationExclusionsLocalDataSourceProvider.getDataSource()

    fun invalidateCache() {
        localDataSource.clear()
    }
}
