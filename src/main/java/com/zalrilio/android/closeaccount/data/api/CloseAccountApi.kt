/*
 * Sends close-account GraphQL requests through a shared RequestHandler, pairing each document with
 * the decoder that turns its response data into a model. Where variables are needed, plainGson
 * serializes them to a JSON string, so the map keys must match the declared GraphQL variable
 * names.
 */
package com.zalrilio.android.closeaccount.data.api

import com.zalrilio.android.closeaccount.data.clientDebtsQuery
import com.zalrilio.android.closeaccount.data.closeAccountsMutation
import com.zalrilio.android.closeaccount.data.deleteClientMutation
import com.zalrilio.android.closeaccount.data.decoder.ClientDebtsDecoder
import com.zalrilio.android.closeaccount.data.decoder.CloseAccountsDecoder
import com.zalrilio.android.closeaccount.data.decoder.DeleteClientDecoder
import com.zalrilio.android.closeaccount.data.decoder.SimulateCloseAccountDecoder
import com.zalrilio.android.closeaccount.data.simulateCloseAccountsQuery
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CloseAccountApi(
    private val requestHandler: RequestHandler
) {
    /**
     * For pin "1234" the variables string is {"pin":"1234"}; the response's closeAccounts object
     * is decoded into CloseAccountResponse.
     */
    suspend fun closeAccount(pin: String) = requestHandler.performRequest(
        GQLPostBody(
            query = closeAccountsMutation,
            variables = DecoderUtils.plainGson.toJson(

                mapOf("pin" to pin)

            )
        ),
        CloseAccountsDecoder()
    )

    /**
     * Sends no variables; DeleteClientDecoder ignores the payload, so only success or failure
     * reaches the caller.
     */
    suspend fun deleteClient() = requestHandler.performRequest(
        GQLPostBody(
            query = deleteClientMutation,
        ),
        DeleteClientDecoder()
    )

    suspend fun getClientDebts(userId: String) = requestHandler.performRequest(
        GQLPostBody(
            query = clientDebtsQuery,
            variables = DecoderUtils.plainGson.toJson(
                mapOf("userId" to userId)
            )
        ),
        ClientDebtsDecoder()
    )

    /**
     * The decoder reads both the simulateCloseAccounts and user fields of this one response.
     */
    suspend fun simulateCloseAccounts() = requestHandler.performRequest(
        GQLPostBody(
            query = simulateCloseAccountsQuery
        ),
        SimulateCloseAccountDecoder()
    )
}
