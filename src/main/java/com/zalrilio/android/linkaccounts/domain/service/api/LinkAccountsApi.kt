/*
 * Wraps three GraphQL calls for linked accounts, each sent through the shared RequestHandler as a
 * GQLPostBody paired with its decoder: fetch a link token for a wallet, list consents, and revoke
 * a consent. Variables are serialized to a JSON string with secondsGson, and the list query passes
 * no variables.
 */
package com.zalrilio.android.linkaccounts.domain.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.linkaccounts.domain.service.decoder.LinkAccountTokenDecoder
import com.zalrilio.android.linkaccounts.domain.service.decoder.LinkedAccountsDecoder
import com.zalrilio.android.linkaccounts.domain.service.query.getConsentListQuery
import com.zalrilio.android.linkaccounts.domain.service.query.getConsentTokenQuery
import com.zalrilio.android.linkaccounts.domain.service.query.getRevokeConsentMutation

class LinkAccountsApi(private val requestHandler: RequestHandler) {

    /**
     * The walletId becomes the only variable, e.g. {"walletId":"w1"}, and the response's
     * pullTransfer object is decoded into LinkAccountTokenDto.
     */
    suspend fun fetchLinkAccountToken(walletId: String) =
        requestHandler.performRequest(
            GQLPostBody(getConsentTokenQuery(), DecoderUtils.secondsGson.toJson(mapOf("walletId" to walletId))),
            LinkAccountTokenDecoder()
        )

    suspend fun fetchLinkedAccounts() =
        requestHandler.performRequest(
            GQLPostBody(getConsentListQuery()),
            LinkedAccountsDecoder()
        )

    suspend fun revokeLinkedAccount(consentId: String) =
        requestHandler.performRequest(
            GQLPostBody(getRevokeConsentMutation(), DecoderUtils.secondsGson.toJson(mapOf("consentId" to consentId))),
            NullModelDecoder()
        )
}
