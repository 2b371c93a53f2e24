/*
 * Sends the two GraphQL queries this feature uses through the shared RequestHandler. Each query is
 * paired with the decoder that turns its response map into a typed value.
 */
package com.zalrilio.android.pymes_onboarding.account.domain.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.pymes_onboarding.account.domain.service.decoder.PymesBusinessDecoder
import com.zalrilio.android.pymes_onboarding.account.domain.service.decoder.PymesTyCDecoder
import com.zalrilio.android.pymes_onboarding.account.domain.service.query.getBusinessQuery
import com.zalrilio.android.pymes_onboarding.account.domain.service.query.getPosTerminalTermsAndConditionsQuery

class PymesAccountApi(private val requestHandler: RequestHandler) {
    /**
     * The response is decoded by PymesBusinessDecoder into a PymesBusinessDto.
     */
    suspend fun fetchBusiness() = requestHandler.performRequest(
        GQLPostBody(query = getBusinessQuery()),
        PymesBusinessDecoder()
    )

    /**
     * Decoded into the string that downloadTyC in PymesAccountRepository passes on to the document
     * download.
     */
    suspend fun fetchTyC() = requestHandler.performRequest(
        GQLPostBody(query = getPosTerminalTermsAndConditionsQuery()),
        PymesTyCDecoder()
    )
}
