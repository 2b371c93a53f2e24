/*
 * Fetches the fail-over state for a currency and turns it into an ExchangeFailOverModel for
 * display. invoke passes the currency with the flag true to GetFailOverStateUseCase and returns
 * errors unchanged. On success, buildFailOverResult keeps the balance and adds a FailOverInfoModel
 * only when a last-update time is present.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.failover.usecase.GetFailOverStateUseCase
import com.zalrilio.android.core.models.failover.FailOverResponse
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.model.ExchangeFailOverModel
import com.zalrilio.android.exchange.model.FailOverInfoModel
import com.zalrilio.android.exchange.util.formatDate

class ExchangeFailOverModeUseCase(
    private val getFailOverStateUseCase: GetFailOverStateUseCase,
    private val getStringUtil: GetStringUtil
) {

    private fun buildFailOverResult(result: FailOverResponse): Result<ExchangeFailOverModel> {
        // With no lastUpdateAt the model is null, so failOverInfo stays null while the balance is
        // still returned; otherwise the formatted date is inserted into the
        // exchange_fail_over_date string.
        val model = result.lastUpdateAt?.let { lastUpdateAt ->
            FailOverInfoModel(
                failOverModeDescription = getStringUtil.getStringWithVarArgs(
                    R.string.exchange_fail_over_date,
                    formatDate(lastUpdateAt)
                ),
                lasUpdateAt = lastUpdateAt
            )
        }
        // Always wraps the model in Success; failures are handled only in invoke.
        return ExchangeFailOverModel(
            balance = result.balance,
            failOverInfo = model
        ).toSuccess()
    }

    suspend operator fun invoke(coreCurrency: CoreCurrency): Result<ExchangeFailOverModel> =
        when (val result = getFailOverStateUseCase.getFailOverState(coreCurrency, true)) {
            is Result.Success -> buildFailOverResult(result.data)
            is Result.Error -> result
        }
}
