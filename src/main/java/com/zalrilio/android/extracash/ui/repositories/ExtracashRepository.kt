/*
 * Thin suspend wrapper over ExtracashApi: each method passes its argument straight to one API call
 * and returns that call's result unchanged, adding no mapping, caching or error handling of its
 * own.
 */
package com.zalrilio.android.extracash.ui.repositories

import com.zalrilio.android.extracash.data.api.ExtracashApi
import com.zalrilio.android.extracash.data.api.queries.CardlessServiceObject
import com.zalrilio.android.extracash.data.api.queries.CreateCodeCardlessTransactionObject

class ExtracashRepository(private val extracashApi: ExtracashApi) {
    suspend fun createCodeCardlessTransaction(inputObject: CreateCodeCardlessTransactionObject) =
        extracashApi.createCodeCardlessTransaction(inputObject)

    /**
     * Delegates to fetchExplanation, so the inferred return type is whatever that API method
     * returns.
     */
    suspend fun getCardlessStatus(service: CardlessServiceObject) =
        extracashApi.fetchExplanation(service)

    suspend fun confirmCardlessService(service: CardlessServiceObject) =
        extracashApi.fetchInputSteps(service)

    suspend fun cancelCardlessService(service: CardlessServiceObject) =
        extracashApi.fetchCardlessTransactions(service)
}
