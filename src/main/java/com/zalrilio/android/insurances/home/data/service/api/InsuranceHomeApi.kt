/*
 * Issues the two insurance GraphQL requests through the shared RequestHandler. Each request wraps
 * its query text in a GQLPostBody and pairs it with the decoder for the list it expects back.
 */
package com.zalrilio.android.insurances.home.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.insurances.home.data.service.decoder.AvailableInsurancesDecoder
import com.zalrilio.android.insurances.home.data.service.decoder.PurchasedInsurancesDecoder
import com.zalrilio.android.insurances.home.data.service.query.availableInsurancesQuery
import com.zalrilio.android.insurances.home.data.service.query.purchasedInsurancesQuery

class InsuranceHomeApi(private val requestHandler: RequestHandler) {

    /**
     * Each call creates a new AvailableInsurancesDecoder, which reads the list under
     * insurances.availableInsurancesNotPurchased.
     */
    suspend fun fetchAvailableInsurances() = requestHandler
        .performRequest(
            body = GQLPostBody(availableInsurancesQuery),
            decoder = AvailableInsurancesDecoder()
        )

    /**
     * Follows the same flow as the available fetch, but its decoder reads the list under
     * insurances.purchasedInsurances.
     */
    suspend fun fetchPurchasedInsurances() = requestHandler
        .performRequest(
            body = GQLPostBody(purchasedInsurancesQuery),
            decoder = PurchasedInsurancesDecoder()
        )

}
