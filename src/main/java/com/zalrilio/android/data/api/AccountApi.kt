/*
 * Builds GraphQL POST bodies for the account queries and the alias mutation, and hands each one
 * with a decoder to RequestHandler, which performs the request.
 */
package com.zalrilio.android.data.api

import com.zalrilio.android.core.data.api.queries.accountCurrencyQuery
import com.zalrilio.android.core.data.api.queries.accountsQuery
import com.zalrilio.android.core.data.api.queries.setAliasMutation
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.data.api.decoders.SetAliasDecoder
import com.zalrilio.android.data.api.decoders.SimpleAccountDecoder

class AccountApi(
    private val requestHandler: RequestHandler
) {
    /**
     * Both account queries share SimpleAccountDecoder, so each response must carry an accounts
     * list under user.
     */
    suspend fun fetchAccounts() = requestHandler.performRequest(
        body = GQLPostBody(query = accountsQuery), decoder = SimpleAccountDecoder()
    )

    suspend fun fetchUserAccounts() = requestHandler.performRequest(
        body = GQLPostBody(query = accountCurrencyQuery), decoder = SimpleAccountDecoder()
    )

    /**
     * Variables travel as a JSON string, so accountId a1 with alias Savings becomes
     * {"accountId":"a1","alias":"Savings"}.
     */
    suspend fun setAccountAlias(accountId: String, alias: String) = requestHandler.performRequest(
        body = GQLPostBody(
            query = setAliasMutation, variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "accountId" to accountId, "alias" to alias
                )
            )
        ),
        decoder = SetAliasDecoder()
    )
}
