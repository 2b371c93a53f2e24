/*
 * Sends the two insurances status GraphQL queries through the shared RequestHandler and pairs each
 * query with its decoder. Each call wraps a query string in a GQLPostBody. It then hands that body
 * and a new decoder instance to performRequest, which returns a Result holding the decoded value.
 */
package com.zalrilio.android.insurances.status.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.insurances.status.data.dto.InsuranceProductInformationDto
import com.zalrilio.android.insurances.status.data.service.decoder.InsuranceFeatureEnabledDecoder
import com.zalrilio.android.insurances.status.data.service.decoder.InsuranceProductInformationDecoder
import com.zalrilio.android.insurances.status.data.service.query.featureEnabledQuery
import com.zalrilio.android.insurances.status.data.service.query.productInformationQuery

class InsuranceStatusApi(
    private val requestHandler: RequestHandler,
) {
    suspend fun fetchProductInformation(): Result<InsuranceProductInformationDto> {
        val body = GQLPostBody(productInformationQuery)
        // The decoder reads insurances.status from the response data, so the query and the decoder
        // must name the same field path.
        return requestHandler.performRequest(body, InsuranceProductInformationDecoder())
    }

    suspend fun fetchFeatureEnabled(): Result<Boolean> {
        val body = GQLPostBody(featureEnabledQuery)
        // Yields a bare Boolean rather than a DTO because the decoder unwraps featureEnabled
        // itself.
        return requestHandler.performRequest(body, InsuranceFeatureEnabledDecoder())
    }
}
