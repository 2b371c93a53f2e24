/*
 * Builds each exchange-module GraphQL call as a GQLPostBody that pairs a query or mutation
 * constant with JSON variables, and hands it with a matching decoder to the shared RequestHandler.
 * Variables are serialized with DecoderUtils.secondsGson, while the affidavit and USD status calls
 * send none. The exchange mutation starts a task that ExchangeCurrencyTask then follows by task id
 * through fetchExchangeTaskStatus.
 */
package com.zalrilio.android.exchange.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.exchange.model.ExchangeCurrencyParams
import com.zalrilio.android.exchange.service.decoder.CurrencyExchangeAffidavitDecoder
import com.zalrilio.android.exchange.service.decoder.ExchangeRatesDecoder
import com.zalrilio.android.exchange.service.decoder.ExchangeTaskDecoder
import com.zalrilio.android.exchange.service.decoder.ExchangeTaskStatusDecoder
import com.zalrilio.android.exchange.service.decoder.UsdAccountAffidavitDecoder
import com.zalrilio.android.exchange.service.decoder.UserUsdStatusDecoder
import com.zalrilio.android.exchange.service.query.availableExchangeRateQuery
import com.zalrilio.android.exchange.service.query.currencyExchangeAffidavitQuery
import com.zalrilio.android.exchange.service.query.exchangeCurrencyMutation
import com.zalrilio.android.exchange.service.query.exchangeCurrencyTaskStatusQuery
import com.zalrilio.android.exchange.service.query.usdAccountAffidavitQuery
import com.zalrilio.android.exchange.service.query.userUsdStatusQuery

class ExchangeApi(
    private val requestHandler: RequestHandler
) {

    /**
     * queryParams is serialized whole as the variables object; a null value makes Gson write the
     * literal null.
     */
    suspend fun fetchExchangeTask(queryParams: ExchangeCurrencyParams?) =
        requestHandler.performRequest(
            GQLPostBody(
                exchangeCurrencyMutation,
                DecoderUtils.secondsGson.toJson(queryParams)
            ),
            ExchangeTaskDecoder()
        )

    /**
     * Sent without variables, like the USD account affidavit and user status calls below.
     */
    suspend fun fetchCurrencyExchangeAffidavit() = requestHandler.performRequest(
        GQLPostBody(
            currencyExchangeAffidavitQuery
        ),
        CurrencyExchangeAffidavitDecoder()
    )

    /**
     * Wraps the id as {"taskId": id}, and that key must match the variable name the status query
     * declares.
     */
    suspend fun fetchExchangeTaskStatus(taskId: String) = requestHandler.performRequest(
        GQLPostBody(
            exchangeCurrencyTaskStatusQuery,
            DecoderUtils.secondsGson.toJson(
                mapOf("taskId" to taskId)
            )
        ),
        ExchangeTaskStatusDecoder()
    )

    /**
     * Same pattern, with accountId as the only variable and the rates decoder shaping the
     * response.
     */
    suspend fun fetchExchangeRates(accountId: String) = requestHandler.performRequest(
        GQLPostBody(
            availableExchangeRateQuery,
            DecoderUtils.secondsGson.toJson(
                mapOf("accountId" to accountId)
            )
        ),
        ExchangeRatesDecoder()
    )

    suspend fun fetchUsdAccountAffidavit() = requestHandler.performRequest(
        GQLPostBody(
            usdAccountAffidavitQuery
        ),
        UsdAccountAffidavitDecoder()
    )

    suspend fun fetchUserUsdStatus() = requestHandler.performRequest(
        GQLPostBody(
            userUsdStatusQuery
        ),
        UserUsdStatusDecoder()
    )

}
