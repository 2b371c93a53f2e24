/*
 * Builds the exchange home model from three inputs: the exchange rates, the USD fail-over mode and
 * the hidden-balance flag. ExchangeInfoMapper combines them into one Result. The fail-over and
 * hidden-mode lookups start first as async children, so they run alongside the rates request in
 * the calling coroutine. A rates error is tracked and returned as it is. A fail-over error is
 * returned without any tracking event.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.exchange.model.ExchangeCurrency
import com.zalrilio.android.exchange.model.ExchangeHomeInfoModel
import com.zalrilio.android.exchange.tracking.ExchangeEvent
import com.zalrilio.android.exchange.tracking.ExchangeSender
import com.zalrilio.android.exchange.ui.home.mapper.ExchangeInfoMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GetExchangeModelUseCase(
    private val getExchangeRatesUseCase: GetExchangeRatesUseCase,
    private val failOverModeUseCase: ExchangeFailOverModeUseCase,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val exchangeSender: ExchangeSender,
    private val exchangeInfoMapper: ExchangeInfoMapper
) {
    suspend operator fun invoke(): Result<ExchangeHomeInfoModel> {
        // In supervisorScope, a failing async child does not cancel its siblings. The scope still
        // waits for both children to finish before it returns, even on paths that never await
        // them.
        return supervisorScope {

            val failOverModeDeferred = async { failOverModeUseCase(ExchangeCurrency.USD) }
            val hiddenModeDeferred = async { isHiddenBalanceModeActivated.isHiddenBalanceModeActivated() }
            // Rates are fetched before either deferred is awaited, so their errors and success
            // tracking come first.
            when (val ratesResult = getExchangeRatesUseCase.getExchangeRates()) {
                is Result.Success -> {
                    exchangeSender.send(ExchangeEvent.TrackExchangeRatesRequestSuccess)

                    // The hidden-mode flag is awaited only on this path. When the rates or the
                    // fail-over call fail, its value is dropped.
                    when (val failOverResult = failOverModeDeferred.await()) {
                        is Result.Success -> {
                            val hiddenMode = hiddenModeDeferred.await()

                            exchangeInfoMapper.map(
                                availableExchangeRate = ratesResult.data,
                                exchangeFailOverModel = failOverResult.data,
                                isHiddenMode = hiddenMode
                            ).toSuccess()
                        }

                        is Result.Error -> failOverResult
                    }
                }

                is Result.Error -> {
                    // Only this error is tracked. The returned value is the same Result.Error
                    // instance the rates use case produced.
                    exchangeSender.send(ExchangeEvent.TrackExchangeRatesRequestError)
                    ratesResult
                }
            }
        }
    }

}
