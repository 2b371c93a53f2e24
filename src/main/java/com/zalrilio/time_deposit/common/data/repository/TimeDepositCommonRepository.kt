package com.zalrilio.time_deposit.common.data.repository

import com.zalrilio.time_deposit.common.data.service.api.TimeDepositCommonApi
import java.util.Date

class TimeDepositCommonRepository(
    private val timeDepositCommonApi: TimeDepositCommonApi
) {
    companion object {
        // Shared by all repository instances, so the bank date is fetched only once.
        private var bankDate: Date? = null
    }
    /**
     * fetchBankDate never writes the shared cache; callers store a successful result through
     * setCachedBankDate.
     */
    suspend fun fetchBankDate() = timeDepositCommonApi.fetchBankDate()

    fun getCachedBankDate(): Date? = bankDate

    suspend fun fetchUvaRate() = timeDepositCommonApi.fetchUvaRate()

    /**
     * Replaces the value seen by every instance, and nothing resets it to null.
     */
    fun setCachedBankDate(newBankDate: Date) {
        bankDate = newBankDate
    }
}
