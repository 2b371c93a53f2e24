/*
 * Sends the deposit/withdraw GraphQL operations. Each method builds a GQLPostBody from a query or
 * mutation text plus optional JSON variables, then passes it to the shared RequestHandler together
 * with the decoder that reads that operation's response field. Mutation arguments are serialized
 * with plainGson, and the ATM search uses the filter's own JSON. The two list queries send no
 * variables. The class holds no state besides the handler, so calls need no particular order, and
 * each method returns the handler's Result as is.
 */
package com.zalrilio.android.depositwithdraw.data.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.depositwithdraw.data.api.decoder.AtmListDecoder
import com.zalrilio.android.depositwithdraw.data.api.decoder.AtmServiceTypesDecoder
import com.zalrilio.android.depositwithdraw.data.api.decoder.CardlessTransactionDecoder
import com.zalrilio.android.depositwithdraw.data.api.decoder.CardlessTransactionsListDecoder
import com.zalrilio.android.depositwithdraw.data.api.decoder.DeleteCardlessTransactionDecoder
import com.zalrilio.android.depositwithdraw.data.api.queries.CreateCardlessTransactionObjects
import com.zalrilio.android.depositwithdraw.data.api.queries.DeleteCardlessTransactionObject
import com.zalrilio.android.depositwithdraw.data.api.queries.atmSearchQuery
import com.zalrilio.android.depositwithdraw.data.api.queries.atmServiceTypesQuery
import com.zalrilio.android.depositwithdraw.data.api.queries.cardlessTransactionsQuery
import com.zalrilio.android.depositwithdraw.data.api.queries.createCardlessTransactionMutation
import com.zalrilio.android.depositwithdraw.data.api.queries.deleteCardlessTransactionMutation
import com.zalrilio.android.depositwithdraw.domain.models.AtmFilterObject
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.data.dto.AtmSearchResultsDto
import com.zalrilio.android.depositwithdraw.data.dto.AtmServiceTypeDto

class DepositWithdrawApi(private val requestHandler: RequestHandler) {

    /**
     * Gson writes the object's private fields under their SerializedName keys (amount, service,
     * transactionType, accountId), and these fill the mutation's variables of the same names.
     */
    suspend fun createCardlessTransaction(cardlessTransactions: CreateCardlessTransactionObjects): Result<CardlessTransaction> {
        val gqlPostBody =
            GQLPostBody(
                createCardlessTransactionMutation,
                DecoderUtils.plainGson.toJson(cardlessTransactions)
            )
        return requestHandler.performRequest(gqlPostBody, CardlessTransactionDecoder())
    }

    /**
     * The mutation selects no fields, so success carries only a NullModel; the service and token
     * keys fill $service and $token.
     */
    suspend fun deleteCardlessTransaction(deleteCardlessObject: DeleteCardlessTransactionObject): Result<NullModel> {
        val gqlPostBody =
            GQLPostBody(
                deleteCardlessTransactionMutation,
                DecoderUtils.plainGson.toJson(deleteCardlessObject)
            )
        return requestHandler.performRequest(gqlPostBody, DeleteCardlessTransactionDecoder())
    }

    /**
     * This query declares no variables, so the body holds the query text alone.
     */
    suspend fun getAtmServiceTypes(): Result<List<AtmServiceTypeDto>> {
        val gqlPostBody = GQLPostBody(atmServiceTypesQuery)
        return requestHandler.performRequest(gqlPostBody, AtmServiceTypesDecoder())
    }

    /**
     * The query requires one atmSearchInput variable, so the JSON from atmFilterData.toJson has to
     * supply it under that key.
     */
    suspend fun getAtmList(filterObject: AtmFilterObject): Result<AtmSearchResultsDto> {
        val gqlPostBody = GQLPostBody(atmSearchQuery, filterObject.atmFilterData.toJson())
        return requestHandler.performRequest(gqlPostBody, AtmListDecoder())
    }

    suspend fun getCardlessTransactions(): Result<List<CardlessTransaction>> {
        val gqlPostBody = GQLPostBody(cardlessTransactionsQuery)
        return requestHandler.performRequest(gqlPostBody, CardlessTransactionsListDecoder())
    }

}
