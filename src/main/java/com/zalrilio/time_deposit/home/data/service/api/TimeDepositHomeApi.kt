/*
 * Posts the home GraphQL query through RequestHandler as a GQLPostBody, with a new
 * TimeDepositHomeDecoder to turn response data into time-deposit DTOs.
 */
package com.zalrilio.time_deposit.home.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.time_deposit.home.data.service.decoder.TimeDepositHomeDecoder
import com.zalrilio.time_deposit.home.data.service.query.query

class TimeDepositHomeApi(private val requestHandler: RequestHandler){

    suspend fun queryHome() = requestHandler.performRequest(GQLPostBody(query), TimeDepositHomeDecoder())
}
