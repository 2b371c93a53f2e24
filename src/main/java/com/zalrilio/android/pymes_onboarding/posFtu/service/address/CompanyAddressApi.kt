/*
 * Sends the company address GraphQL query through RequestHandler and uses CompanyAddressDecoder to
 * turn the response data into an Address.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.service.address

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.pymes_onboarding.posFtu.service.address.decoder.CompanyAddressDecoder

class CompanyAddressApi(private val requestHandler: RequestHandler) {

    /**
     * A new decoder is built for each call, and it keeps no state between requests.
     */
    suspend fun fetchCompanyAddress() = requestHandler.performRequest(GQLPostBody(getQuery()), CompanyAddressDecoder())
}
