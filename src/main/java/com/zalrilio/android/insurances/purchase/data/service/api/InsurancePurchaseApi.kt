/*
 * Builds a GraphQL POST body from the shared query text and a JSON-encoded variables map. The
 * request handler then sends it and decodes the reply into an insurance purchase DTO, using a new
 * decoder for each call.
 */
package com.zalrilio.android.insurances.purchase.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.purchase.data.dto.InsurancePurchaseDto
import com.zalrilio.android.insurances.purchase.data.service.decoder.InsurancePurchaseDecoder
import com.zalrilio.android.insurances.purchase.data.service.query.getQuery

class InsurancePurchaseApi (
    private val requestHandler: RequestHandler
){

    suspend fun fetchInsuranceByType(insuranceType: InsuranceType): Result<InsurancePurchaseDto>  =
        requestHandler
            .performRequest(
                body = GQLPostBody(
                    query = getQuery(),
                    variables = DecoderUtils.plainGson.toJson(
                        mapOf(
                            "insuranceType" to insuranceType.name
                        )
                    )
                ),
                decoder = InsurancePurchaseDecoder()
            )
}
