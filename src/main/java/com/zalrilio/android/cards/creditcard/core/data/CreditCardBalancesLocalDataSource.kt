/*
 * Holds the latest balances result in a process-wide StateFlow, plus the bank-clock time of the
 * last update; a null state means nothing is stored or it was cleared.
 */
package com.zalrilio.android.cards.creditcard.core.data

import com.zalrilio.android.cards.creditcard.core.model.balances.CreditCardBalancesDto

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.ZalriLioCalendar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object CreditCardBalancesLocalDataSource {
    private val mutableState = MutableStateFlow<Result<CreditCardBalancesDto>?>(null)
    val state: StateFlow<Result<CreditCardBalancesDto>?> = mutableState

    var lastUpdated: Long? = null
        private set

    fun clear() {
        mutableState.update { null }
        lastUpdated = null
    }

    fun update(value: Result<CreditCardBalancesDto>?) {
        // The timestamp is set before the state changes, so a collector reacting to the new value
        // already sees it; a null value is stamped as well.
        lastUpdated = ZalriLioCalendar.getBankTimeMillis()
        mutableState.update { value }
    }
}
