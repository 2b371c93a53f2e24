/*
 * Gives the domain layer, such as the payment-button use case, one entry point to the business
 * GraphQL calls, forwarding each suspend call to MyBusinessApi.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.repository

import com.zalrilio.android.pymespaymentslink.mybusiness.data.params.TransactionsAggregationParams
import com.zalrilio.android.pymespaymentslink.mybusiness.data.service.MyBusinessApi

/**
 * Thin pass-through to MyBusinessApi; each call returns the API's Result unchanged.
 */
class MyBusinessRepository(private val myBusinessApi: MyBusinessApi) {
    suspend fun fetchCanCreatePaymentButton() = myBusinessApi.fetchCanCreatePaymentButton()

    suspend fun fetchAvatar() = myBusinessApi.fetchAvatar()

    /**
     * The params object is forwarded untouched; MyBusinessApi serializes it into the query
     * variables.
     */
    suspend fun fetchTransactionsAggregation(params: TransactionsAggregationParams) =
        myBusinessApi.fetchTransactionsAggregation(params)
}
