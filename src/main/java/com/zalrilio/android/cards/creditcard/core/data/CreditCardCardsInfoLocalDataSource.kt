/*
 * Holds the latest result for the list of minimal card infos in a process-wide StateFlow, with the
 * bank-clock time of its last update.
 */
package com.zalrilio.android.cards.creditcard.core.data

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.ZalriLioCalendar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object CreditCardCardsInfoLocalDataSource {
    private val mutableState = MutableStateFlow<Result<List<MinimumCreditCardInfo>>?>(null)
    val state: StateFlow<Result<List<MinimumCreditCardInfo>>?> = mutableState

    var lastUpdated: Long? = null
        private set

    /**
     * Resets both the state and lastUpdated, so a later reader cannot tell the data was ever
     * loaded.
     */
    fun clear() {
        mutableState.update { null }
        lastUpdated = null
    }

    fun update(value: Result<List<MinimumCreditCardInfo>>?) {
        lastUpdated = ZalriLioCalendar.getBankTimeMillis()
        mutableState.update { value }
    }
}
