/*
 * Parses the simulateLoan entry into a SimulateLoanResponse, as the all-simulations decoder does,
 * and returns only its regularLoanSimulations part.
 */
package com.zalrilio.loan.simulation.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse

class LoanRegularSimulationResponseDecoder : Decoder<LoanSimulationsResponse> {
    override fun decode(data: Map<String, Any>): LoanSimulationsResponse {
        // The simulation payload is nested under the "simulateLoan" field
        val jsonObject = DecoderUtils.plainGson
            .toJsonTree(data["simulateLoan"])
            .asJsonObject

        val officialResponse = DecoderUtils.lenientGson
            .fromJson(jsonObject, SimulateLoanResponse::class.java)

        // This matches regularSimulationsQuery, which requests no advancement block. A missing or
        // non-object simulateLoan entry throws earlier, at asJsonObject.
        return officialResponse.regularLoanSimulations
    }

    companion object
}
