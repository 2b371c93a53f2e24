/*
 * Turns the decoded response map into a SimulateLoanResponse by re-serializing the simulateLoan
 * entry with one Gson and parsing it with a lenient one.
 */
package com.zalrilio.loan.simulation.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse

class LoanAllSimulationResponseDecoder : Decoder<SimulateLoanResponse> {
    /**
     * A missing or non-object simulateLoan entry makes asJsonObject throw IllegalStateException.
     */
    override fun decode(data: Map<String, Any>): SimulateLoanResponse {
        // The simulation payload is nested under the "simulateLoan" field
        val jsonObject = DecoderUtils.plainGson
            .toJsonTree(data["simulateLoan"])
            .asJsonObject

        return DecoderUtils.lenientGson
            .fromJson(jsonObject, SimulateLoanResponse::class.java)
    }

    companion object
}
