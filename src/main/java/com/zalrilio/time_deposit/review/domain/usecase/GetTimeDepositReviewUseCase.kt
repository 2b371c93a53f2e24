/*
 * Builds the review model for a time-deposit simulation, branching on whether the currency is UVA.
 * For other currencies the argument's amounts go straight to the mapper together with the province
 * tax hint. For UVA, the return amount, the original amount and the earnings are each converted
 * from ARS to UVAs, and the ARS value of one UVA is fetched. All of these go to the mapper
 * alongside the original figures. Both paths call the province hint use case, which asks the user
 * province use case for the current province.
 */
package com.zalrilio.time_deposit.review.domain.usecase

import com.zalrilio.time_deposit.common.domain.usecase.GetArsToUvasConversionUseCase
import com.zalrilio.time_deposit.common.domain.usecase.GetUvasToArsConversionUseCase
import com.zalrilio.time_deposit.review.data.mapper.TimeDepositReviewMapper
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewModel

class GetTimeDepositReviewUseCase(
    private val getArsToUvasConversionUseCase: GetArsToUvasConversionUseCase,
    private val getUvasToArsConversionUseCase: GetUvasToArsConversionUseCase,
    private val getProvinceTaxHintUseCase: GetProvinceTaxHintUseCase,
    private val timeDepositReviewMapper: TimeDepositReviewMapper,
) {
    /**
     * This when has no else branch, so a new subtype of the argument type stops compilation here
     * until it gets its own branch.
     */
    suspend fun getReview(
        argument: TimeDepositReviewArgument,
    ): TimeDepositReviewModel =
        when (argument) {
            is TimeDepositReviewArgument.Simulation -> {
                getReviewModel(argument)
            }
        }

    private suspend fun getReviewModel(
        argument: TimeDepositReviewArgument.Simulation,
    ) = if (argument.currency.isUva) {
        getReviewModelWithUvaCurrency(argument)
    } else {
        getReviewModelWithArsOrUsdCurrency(argument)
    }

    private suspend fun getReviewModelWithArsOrUsdCurrency(
        argument: TimeDepositReviewArgument.Simulation,
    ): TimeDepositReviewModel {
        return with(argument) {
            timeDepositReviewMapper.map(
                startDate = startDate,
                dueDate = dueDate,
                originalAmount = originalAmount,
                returnAmount = returnAmount,
                interestRate = interestRate,
                provinceTaxWarning = getProvinceTaxHintUseCase.getProvinceTaxHint(),
                currency = currency,
            )
        }
    }

    private suspend fun getReviewModelWithUvaCurrency(
        argument: TimeDepositReviewArgument.Simulation,
    ): TimeDepositReviewModel {
        return with(argument) {
            // The return amount is converted as it is, so returnAmountUva is the whole payout
            // expressed in UVAs.
            val currencyAmount = returnAmount
            val uvaValue = getArsToUvasConversionUseCase.convertArsToUvas(
                amount = currencyAmount,
                currency = currency
            )

            val originalAmountInUva = getArsToUvasConversionUseCase.convertArsToUvas(
                amount = originalAmount,
                currency = currency
            )

            // Earnings are subtracted before conversion, so a return of 1100 and an original
            // amount of 1000 send 100 to be converted.
            val earningsCalculation = getArsToUvasConversionUseCase.convertArsToUvas(
                amount = (returnAmount - originalAmount),
                currency = currency
            )

            // Converting exactly one UVA gives the unit price, which the mapper receives as
            // uvaValue.
            val uvaToArsConversionValue = getUvasToArsConversionUseCase.convertUvasToArs(
                amount = 1,
                currency = currency
            )

            timeDepositReviewMapper.map(
                startDate = startDate,
                dueDate = dueDate,
                originalAmount = originalAmount,
                returnAmount = returnAmount,
                returnAmountUva = uvaValue,
                interestRate = interestRate,
                uvaInvested = originalAmountInUva,
                uvaInterestToGain = earningsCalculation,
                uvaValue = uvaToArsConversionValue,
                provinceTaxWarning = getProvinceTaxHintUseCase.getProvinceTaxHint(),
                currency = currency,
            )
        }
    }

    companion object
}
