/*
 * Builds the GraphQL request for the FTU screen content and hands it to the shared request
 * handler.
 */
package com.zalrilio.android.dollar_mep.ftu.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.dollar_mep.ftu.data.service.decoder.MepFtuDecoder
import com.zalrilio.android.dollar_mep.ftu.data.service.query.query

class MepFtuApi(private val requestHandler: RequestHandler) {

    /**
     * Each call sends the fixed query and a new decoder; the decoder's result type decides what is
     * returned.
     */
    suspend fun fetchFtuData() =
        requestHandler.performRequest(GQLPostBody(query), MepFtuDecoder())
}
