package com.zalrilio.android.core.data

import com.zalrilio.android.core.data.api.BankDatesApi
import com.zalrilio.android.core.data.local.BankDatesLocalSourceProvider
import java.util.Date

/**
 * The repository class for work with bank dates
 * @param api Service for fetching bank dates
 * @param localSourceProvider The bank dates related data source provider
 */
class BankDatesRepository(
    private val api: BankDatesApi,
    private val localSourceProvider: BankDatesLocalSourceProvider
){

    fun getBankDate(): Date? = localSourceProvider.currentBankDate

    suspend fun fetchBankDate() = api.fetchDates()

    /**
     * The value is forwarded unchanged, so callers must pass epoch seconds, not milliseconds. A
     * null is handed to the provider as is.
     */
    fun setCurrentTime(now: Long?) {
        localSourceProvider.setCurrentEpochSeconds(now)
    }

    fun setBankDate(bankDate: Date?) {
        localSourceProvider.currentBankDate = bankDate
    }

    companion object {
        const val bufferSize = 0
    }
}
