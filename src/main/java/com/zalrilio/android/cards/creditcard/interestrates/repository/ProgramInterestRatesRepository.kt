/*
 * Wraps the interest-rates API in two suspending calls that forward directly and return the API's
 * results unchanged.
 */
package com.zalrilio.android.cards.creditcard.interestrates.repository

import com.zalrilio.android.cards.creditcard.interestrates.data.ProgramInterestRatesApi

class ProgramInterestRatesRepository(private val programInterestRatesApi: ProgramInterestRatesApi) {

    /**
     * Returns the result of the API's program-id fetch.
     */
    suspend fun fetchAllRates() =
        programInterestRatesApi.fetchProgramId()

    suspend fun fetchRatesByProgram(programId: Int) =
        programInterestRatesApi.fetchInterestRates(programId)
}
