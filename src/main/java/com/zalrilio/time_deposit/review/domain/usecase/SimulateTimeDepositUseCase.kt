/*
 * Runs a time deposit simulation and turns its outcome into a congrats model for the review flow.
 * The chain is strictly ordered: balance check, then account lookup by currency, then the
 * repository simulate call with a DTO built from the simulation and that account's id. Any failed
 * step stops the chain and returns a TimeDepositCongratsError, so later calls never run. Only a
 * successful simulate response becomes a TimeDepositCongratsSuccess. Failures arrive as
 * Result.Error values and are turned into models; nothing here catches exceptions.
 */
package com.zalrilio.time_deposit.review.domain.usecase

import com.zalrilio.android.core.context.account.usecases.GetAccountByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.core.util.extensions.formatCents
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.domain.usecase.GetTimeDepositErrorUseCase
import com.zalrilio.time_deposit.common.domain.usecase.GetUserHasSufficientBalanceUseCase
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.model.TimeDepositErrorModel
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsBanner
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.review.data.dto.TimeDepositReviewDto
import com.zalrilio.time_deposit.review.data.mapper.TimeDepositToSimulateMapper
import com.zalrilio.time_deposit.review.data.repository.TimeDepositReviewRepository
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import com.zalrilio.time_deposit.util.extensions.formatDayMonthYear

import kotlin.math.roundToLong

class SimulateTimeDepositUseCase(
    private val timeDepositReviewRepository: TimeDepositReviewRepository,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase,
    private val getTimeDepositErrorUseCase: GetTimeDepositErrorUseCase,
    private val timeDepositToSimulateMapper: TimeDepositToSimulateMapper,
    private val getUserHasSufficientBalanceUseCase: GetUserHasSufficientBalanceUseCase,
    private val getStringUtil: GetStringUtil
) {
    /**
     * Public entry point. It only delegates, so callers always get a model back, either error or
     * success.
     */
    suspend fun execute(
        simulation: TimeDepositReviewArgument.Simulation
    ): TimeDepositCongratsModel =
        checkSufficientBalanceAndGetTimeDepositCongrats(simulation)

    private suspend fun checkSufficientBalanceAndGetTimeDepositCongrats(
        simulation: TimeDepositReviewArgument.Simulation
    ): TimeDepositCongratsModel {
        // The check uses originalAmount in the simulation's currency. Failing it returns an error
        // before any account or network call is made.
        if (!getUserHasSufficientBalanceUseCase.hasSufficientBalance(
                simulation.currency,
                simulation.originalAmount
            )
        ) {
            // Insufficient balance uses fixed local strings. The later error paths build their
            // text from the backend's errors instead.
            return TimeDepositErrorModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.time_deposit_insufficient_balance_title),
                description = getStringUtil.getStringWithOptionalParam(R.string.time_deposit_insufficient_balance_description)
            ).toCongratsError()
        }

        // Runs only after the balance check passes.
        return findAccountIdAndGetTimeDepositCongrats(simulation)
    }

    /**
     * Copies only title and description into the congrats error type. Nothing else from the error
     * model is carried over.
     */
    private fun TimeDepositErrorModel.toCongratsError() =
        TimeDepositCongratsModel.TimeDepositCongratsError(
            title = title,
            description = description
        )

    /**
     * The banner's returnAmount is rounded via roundReturnAmount, but contentDescription formats
     * the unrounded returnAmount with formatCents. A null dueDate becomes an empty string in both
     * places.
     */
    private fun TimeDepositReviewDto.toCongratsSuccess() =
        TimeDepositCongratsModel.TimeDepositCongratsSuccess(
            title = getStringUtil.getStringWithOptionalParam(R.string.time_deposit_congrats_title),
            bannerContent =
                TimeDepositCongratsBanner(
                    id = id,
                    dueDate = dueDate?.formatDayMonthYear().orEmpty(),
                    returnAmount = roundReturnAmount(returnAmount, currency),
                    currency = currency,
                    contentDescription = buildDescription(
                        dueDate?.formatDayMonthYear().orEmpty(),
                        returnAmount.formatCents(),
                        currency.name
                    )
                )
        )

    // UVA returns are scaled down by 100 before rounding.
    private fun roundReturnAmount(returnAmount: Long, currency: TimeDepositCurrency): Long =
        if (currency.isUva()) {
            // The Long is converted to Double, passed through divide2 with 100.0, then roundToLong
            // rounds to the nearest whole value, with ties going up. For example, 123.5 becomes
            // 124.
            returnAmount.toDouble().divide2(100.0).roundToLong()
        } else {
            // Non-UVA amounts are returned exactly as the backend sent them.
            returnAmount
        }

    /**
     * Fills the banner description template in this order: label, due date, amount text after
     * translateMovementLabels, currency name.
     */
    private fun buildDescription(dueDate: String, returnAmount: String, currency: String): String =
        getStringUtil.getStringWithVarArgs(
            R.string.time_deposit_congrats_banner_description,
            getStringUtil.getStringWithOptionalParam(R.string.time_deposit_congrats_banner_label),
            dueDate,
            returnAmount.translateMovementLabels(),
            currency
        )

    /**
     * On success, result.data is force-unwrapped with !!, so a success carrying null data throws
     * instead of returning an error model.
     */
    private suspend fun findAccountIdAndGetTimeDepositCongrats(
        simulation: TimeDepositReviewArgument.Simulation
    ): TimeDepositCongratsModel =
        when (
            val result =
                getAccountByCurrencyUseCase.getAccountByCurrency(simulation.currency)
        ) {
            is Result.Error ->
                getTimeDepositErrorUseCase.toErrorModel(result.errors).toCongratsError()

            is Result.Success ->
                simulateTimeDepositAndGetTimeDepositCongrats(simulation, result.data!!.id)
        }

    /**
     * The account id from the lookup goes into the DTO through the mapper, and backend errors are
     * mapped the same way as in the account lookup.
     */
    private suspend fun simulateTimeDepositAndGetTimeDepositCongrats(
        simulation: TimeDepositReviewArgument.Simulation,
        accountId: String
    ): TimeDepositCongratsModel =
        when (
            val result =
                timeDepositReviewRepository.simulate(
                    timeDepositToSimulateMapper.toDto(simulation, accountId)
                )
        ) {
            is Result.Error ->
                getTimeDepositErrorUseCase.toErrorModel(result.errors).toCongratsError()

            is Result.Success -> result.data.toCongratsSuccess()
        }

    companion object
}
