/*
 * Wraps each query in a GQLPostBody and hands it, together with a matching decoder, to
 * RequestHandler.performRequest; each method returns that call's result unchanged. A new decoder
 * instance is created on every call. Only fetchHolidays sends variables, which it takes from
 * request.toJson(); the other three send the query alone.
 */
package com.zalrilio.time_deposit.simulation.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.time_deposit.common.data.service.query.HolidaysRequest
import com.zalrilio.time_deposit.simulation.data.service.decoder.HolidaysSimulationDecoder
import com.zalrilio.time_deposit.simulation.data.service.decoder.TimeDepositInfoTextDecoder
import com.zalrilio.time_deposit.simulation.data.service.decoder.TimeDepositOptionsSimulationDecoder
import com.zalrilio.time_deposit.simulation.data.service.decoder.TimeDepositPlanOptionsSimulationDecoder
import com.zalrilio.time_deposit.simulation.data.service.querys.holidaysQuery
import com.zalrilio.time_deposit.simulation.data.service.querys.timeDepositInformationTextsQuery
import com.zalrilio.time_deposit.simulation.data.service.querys.timeDepositOptionsQuery
import com.zalrilio.time_deposit.simulation.data.service.querys.userPlansQuery

class TimeDepositSimulationApi(
    private val requestHandler: RequestHandler
) {

    suspend fun fetchHolidays(request: HolidaysRequest) =
        requestHandler.performRequest(
            GQLPostBody(holidaysQuery, variables = request.toJson()),
            HolidaysSimulationDecoder()
        )


    /**
     * Its decoder reads the top-level timeDepositOptions array of the response.
     */
    suspend fun fetchTimeDepositOptions() =
        requestHandler.performRequest(
            GQLPostBody(timeDepositOptionsQuery),
            TimeDepositOptionsSimulationDecoder()
        )


    /**
     * Returns the same DTO list type as fetchTimeDepositOptions, but its decoder takes the options
     * only from the first plan under userPlans.
     */
    suspend fun fetchPlanOptions() =
        requestHandler.performRequest(
            GQLPostBody(userPlansQuery),
            TimeDepositPlanOptionsSimulationDecoder()
        )

    /**
     * Its decoder reads the object stored under the UVA_LEGAL_INFO key into a
     * TimeDepositInfoTextsResponse.
     */
    suspend fun fetchInfoTexts() =
        requestHandler.performRequest(
            GQLPostBody(timeDepositInformationTextsQuery),
            TimeDepositInfoTextDecoder()
        )
}
