/*
 * Builds GraphQL requests for loan simulations. Each method serializes the params into a variables
 * JSON string and pairs it with a query text in a GQLPostBody. It then hands that body and a
 * matching decoder to RequestHandler.performRequest, which returns a Result. The two methods
 * differ only in their query and decoder.
 */
package com.zalrilio.loan.simulation.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.service.decoder.LoanAllSimulationResponseDecoder
import com.zalrilio.loan.simulation.service.decoder.LoanRegularSimulationResponseDecoder
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import com.zalrilio.loan.simulation.service.query.allSimulationsQuery
import com.zalrilio.loan.simulation.service.query.regularSimulationsQuery

class LoanSimulationApi(
    private val requestHandler: RequestHandler
) {

    suspend fun fetchAllSimulations(inputLoanSimulationObject: LoanSimulationParams): Result<SimulateLoanResponse> {
        // The JSON keys come from the @SerializedName names on LoanSimulationParams and must match
        // the $ variables declared in the query.
        val variables = DecoderUtils.secondsGson.toJson(inputLoanSimulationObject)
        return requestHandler.performRequest(
            body = GQLPostBody(query = allSimulationsQuery, variables = variables),
            decoder = LoanAllSimulationResponseDecoder()
        )
    }

    suspend fun fetchRegularSimulations(inputLoanSimulationObject: LoanSimulationParams): Result<LoanSimulationsResponse> {
        val variables = DecoderUtils.secondsGson.toJson(inputLoanSimulationObject)
        // The regular query asks only for regularLoanSimulations, so its decoder unwraps that
        // block.
        return requestHandler.performRequest(
            body = GQLPostBody(query = regularSimulationsQuery, variables = variables),
            decoder = LoanRegularSimulationResponseDecoder()
        )
    }
}
