/*
 * Assembles the exchange home model from two fetches. The MEP status runs in an async child while
 * the exchange model is fetched on the calling coroutine, and the two results are combined once
 * the status arrives. A failed fetch becomes a null part of the model, except a
 * version-not-supported error from the status call, which is returned as is.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.dollar_mep.status.domain.model.StatusModel
import com.zalrilio.android.dollar_mep.status.domain.usecase.GetMepStatusUseCase
import com.zalrilio.android.exchange.model.ExchangeHomeInfoModel
import com.zalrilio.android.exchange.model.ExchangeHomeModel
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

data class GetDollarHomeModelUseCase(
    private val getExchangeModelUseCase: GetExchangeModelUseCase,
    private val getMepStatusUseCase: GetMepStatusUseCase
) {
    /**
     * A non-Success result yields null, and a Success must carry an ExchangeHomeInfoModel or the
     * cast throws.
     */
    private fun parseExchangeHomeInfo(exchangeModelResult: Result<Any>): ExchangeHomeInfoModel? =
        if (exchangeModelResult is Result.Success) exchangeModelResult.data!! as ExchangeHomeInfoModel else null

    private fun parseMepStatus(mepStatusResult: Result<Any>): StatusModel? =
        if (mepStatusResult is Result.Success) mepStatusResult.data!! as StatusModel else null

    suspend fun fetchHomeModel(): Result<ExchangeHomeModel> =
        supervisorScope {
            val mepStatusDeferred = async { getMepStatusUseCase.fetchMepStatus() }
            val exchangeResult = getExchangeModelUseCase.invoke()
            // The status is awaited only after invoke returns, so the status request overlaps the
            // exchange request.
            val result = mepStatusDeferred.await()
            // An unsupported app version is propagated as is instead of building the home model
            return@supervisorScope when {
                result is Result.Error && result.errors.containsAnyCode(ServerErrorCode.VersionNotSupported) -> result
                else -> ExchangeHomeModel(parseExchangeHomeInfo(exchangeResult), parseMepStatus(result)).toSuccess()
            }
        }
}
