/*
 * Fetches the interest rates of one program by forwarding its id to the repository.
 */
package com.zalrilio.android.cards.creditcard.interestrates.domain

import com.zalrilio.android.cards.creditcard.interestrates.repository.ProgramInterestRatesRepository

class GetProgramInterestRatesUseCase(private val programInterestRatesRepository: ProgramInterestRatesRepository) {

    /**
     * Adds no logic: the repository's suspending result is returned unchanged.
     */
    suspend fun getProgramInterestRates(programId: Int) =
        programInterestRatesRepository.fetchRatesByProgram(programId)
}
