/*
 * Fetches card balances from the API and caches current-statement balances in a local data source.
 * The data source's lastUpdated drives a 10-second refresh rule. getCurrentStatementBalances holds
 * a companion mutex, shared by all instances, while it checks, clears and refills the cache. It
 * then returns the cache's flow with nulls filtered out.
 */
package com.zalrilio.android.cards.creditcard.core.repositories

import com.zalrilio.android.cards.creditcard.core.data.CreditCardBalancesApi
import com.zalrilio.android.cards.creditcard.core.data.CreditCardCurrentStatementBalancesLocalDataSourceProvider
import com.zalrilio.android.cards.creditcard.core.model.balances.CreditCardBalancesDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.ZalriLioCalendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import kotlin.math.absoluteValue

class CreditCardBalancesRepository(
    private val creditCardBalancesApi: CreditCardBalancesApi,
    creditCardCurrentStatementBalancesLocalDataSourceProvider: CreditCardCurrentStatementBalancesLocalDataSourceProvider
) {

    private val creditCardBalancesLocalDataSource =
        creditCardCurrentStatementBalancesLocalDataSourceProvider.localDataSource

    suspend fun getBalancesForCard(cardId: String) =
        creditCardBalancesApi.fetchBalances(listOf(cardId), null)

    /**
     * A null cardId is passed as null, not as an empty list; a non-null one becomes a one-element
     * list.
     */
    suspend fun getStatementBalances(statementId: String?, cardId: String?) =
        creditCardBalancesApi.fetchBalances(cardId?.let(::listOf), statementId)

    suspend fun getCurrentStatementBalances(): Flow<Result<CreditCardBalancesDto>> {
        refreshMutex.withLock {

            // Cached balances are dropped when never updated or updated 10 seconds ago or more
            if (creditCardBalancesLocalDataSource.lastUpdated
                    ?.let { ZalriLioCalendar.getBankTimeMillis() - it }
                    ?.absoluteValue
                    ?.let { diff -> diff < 10000L } != true
            ) {
                // Example: lastUpdated is 50,000 and now is 60,000, so the difference is 10,000,
                // which is not below 10,000, and the cache is cleared. With now at 59,999 the
                // cache is kept.
                creditCardBalancesLocalDataSource.clear()
            }

            val localSourceFlow = creditCardBalancesLocalDataSource.state
            if (localSourceFlow.value == null) {
                // Fetches with no card list and no statement id. A cancelled fetch is not written,
                // so the state stays null.
                creditCardBalancesApi.fetchBalances(null, null).also { result ->
                    if (result.asError()?.t !is CancellationException)
                        creditCardBalancesLocalDataSource.update(result)
                }
            }

            return localSourceFlow.filterNotNull()
        }
    }
    companion object {
        /**
         * All instances share this lock, which is separate from the account repository's.
         */
        private val refreshMutex = Mutex()
    }
}
