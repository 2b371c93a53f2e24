/*
 * Fetches bank dates from BankDatesRepository and stores the current time and bank date back into
 * it.
 */
package com.zalrilio.android.core.domain.login

import com.zalrilio.android.core.data.BankDatesRepository

class FetchBankDateUseCase(
    private val bankDatesRepository: BankDatesRepository
) {

    suspend fun fetchBankDate() {
        // The current time is saved whenever data is present. The bank date is saved only when it
        // is also non-null. Nothing is saved when data is null.
        bankDatesRepository.fetchBankDate().data?.also {
            bankDatesRepository.setCurrentTime(it.now)
        }?.bankDate?.also {
            bankDatesRepository.setBankDate(it)
        }

    }
}
