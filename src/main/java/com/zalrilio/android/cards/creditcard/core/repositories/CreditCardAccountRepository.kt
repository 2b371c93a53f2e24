/*
 * Serves the credit card account through a cached flow and calls the API only when the cached copy
 * is missing or at least 10 seconds old. The mutex and the time of the last successful fetch live
 * in the companion object. All instances therefore share one refresh window, and calls to
 * getAccount run one at a time.
 */
package com.zalrilio.android.cards.creditcard.core.repositories

import com.zalrilio.android.cards.creditcard.core.data.CoreCreditCardApi
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSource
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSourceProvider
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.ZalriLioCalendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import kotlin.math.absoluteValue

class CreditCardAccountRepository(
    private val coreCreditCardApi: CoreCreditCardApi,
    creditCardAccountLocalSourceProvider: CreditCardAccountLocalSourceProvider,
) {
    private val creditCardAccountLocalSource =
        creditCardAccountLocalSourceProvider.localSource

    suspend fun getAccount(): Flow<Result<CreditCardAccountDTO>> {
        refreshMutex.withLock {

            // Cached account is dropped when never fetched or fetched 10 seconds ago or more
            if (lastFetchTime
                    ?.let { ZalriLioCalendar.getBankTimeMillis() - it }
                    ?.absoluteValue
                    ?.let { diff -> diff < 10000L } != true
            ) {
                // Clearing goes through the CreditCardAccountLocalSource type, not the instance
                // field. The absolute difference also covers a clock that moved back: fetched at
                // 20,000 with now at 15,000 gives 5,000, so the cache is kept.
                CreditCardAccountLocalSource.clear()
            }

            val localSourceFlow = creditCardAccountLocalSource.state
            if (localSourceFlow.value == null) {
                // An error other than cancellation is cached too. Only a success updates
                // lastFetchTime, so a cached error never extends the 10-second window.
                coreCreditCardApi.getCreditCardAccount().also { result ->
                    if (result.asError()?.t !is CancellationException)
                        creditCardAccountLocalSource.update(result)

                }.also { result ->
                    if (result is Result.Success)
                        lastFetchTime = ZalriLioCalendar.getBankTimeMillis()
                }
            }

            // filterNotNull hides the null that the state holds after a clear, so collectors only
            // see a fetched result.
            return localSourceFlow.filterNotNull()
        }
    }

    companion object {
        private val refreshMutex = Mutex()
        private var lastFetchTime: Long? = null
    }
}
