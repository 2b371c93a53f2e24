/*
 * An in-memory cache, shared by the whole process, for the result of loading authorization
 * exclusions, exposed read-only as a StateFlow. store and clear always set the value and its
 * timestamp together.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.source

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardAuthExclusion
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.ZalriLioCalendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object CreditCardAuthorizationExclusionsLocalDataSource {
    /**
     * Null means nothing has been stored yet, or the cache was cleared.
     */
    private val mutableState: MutableStateFlow<Result<List<CreditCardAuthExclusion>>?> = MutableStateFlow(null)
    val state: StateFlow<Result<List<CreditCardAuthExclusion>>?>
        get() = mutableState
    var lastUpdated: Long? = null
        private set

    fun clear() {
        mutableState.update { null }
        lastUpdated = null
    }

    fun store(value: Result<List<CreditCardAuthExclusion>>) {
        // The timestamp is set before the value is emitted, so a collector that reacts to the new
        // value already sees the matching lastUpdated.
        lastUpdated = ZalriLioCalendar.getBankTimeMillis()
        mutableState.update { value }
    }
}
