/*
 * Fetches the time deposit options from the repository and turns them into a min and max amount
 * model for one currency. The options are filtered by currency code, the lowest minimum and
 * highest maximum are picked, and both go to the mapper with the entered amount.
 */
package com.zalrilio.time_deposit.creation.domain.usecase

import com.zalrilio.android.core.data.map
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.creation.data.dto.TimeDepositOptionDto
import com.zalrilio.time_deposit.creation.data.mapper.TimeDepositMinAndMaxAmountMapper
import com.zalrilio.time_deposit.creation.data.repository.TimeDepositCreationRepository

/**
 * Use case responsible to map a valid input (min and max amount) values
 * according to the current [TimeDepositCurrency] provided as input.
 */
class GetTimeDepositMinAndMaxAmountUseCase(
    private val timeDepositCreationRepository: TimeDepositCreationRepository,
    private val timeDepositMinAndMaxAmountMapper: TimeDepositMinAndMaxAmountMapper
) {

    /**
     * The mapping runs inside the repository result's map, and the entered amount is passed to the
     * mapper unchanged.
     */
    suspend fun getAmountLimits(
        amount: Long,
        currency: TimeDepositCurrency
    ) = timeDepositCreationRepository.getOptions().map { timeDepositOptionsDto ->

        timeDepositMinAndMaxAmountMapper.toMinAndMaxAmountModel(
            amount = amount,
            minAmount = timeDepositOptionsDto.findMinAmount(currency),
            maxAmount = timeDepositOptionsDto.findMaxAmount(currency),
            currency = currency
        )

    }

    /**
     * With maxima of 5000 and 20000 for the currency this gives 20000; with no matching option it
     * gives 0.
     */
    private fun List<TimeDepositOptionDto>.findMaxAmount(currencyInput: TimeDepositCurrency): Long {
        return this
            .filter { currencyInput isSameCurrency it.currency }
            .maxByOrNull { it.maxAmount }
            ?.maxAmount
            ?.toLong()
            ?: 0L
    }

    /**
     * With minima of 100 and 500 this gives 100; with no matching option it gives 0, so both
     * limits are then 0.
     */
    private fun List<TimeDepositOptionDto>.findMinAmount(currencyInput: TimeDepositCurrency): Long {
        return this
            .filter { currencyInput isSameCurrency it.currency }
            .minByOrNull { it.minAmount }
            ?.minAmount
            ?.toLong()
            ?: 0L
    }

    /**
     * Two currencies match on their code alone.
     */
    private infix fun CoreCurrency.isSameCurrency(otherCurrency: CoreCurrency) =
        this.code == otherCurrency.code
}
