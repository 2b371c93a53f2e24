package com.zalrilio.android.cedears.search.data.service.api

import com.zalrilio.android.cedears.search.data.service.decoder.CedearsSearchDecoder
import com.zalrilio.android.cedears.search.data.service.query.getQuery
import com.zalrilio.android.cedears.search.model.CedearsSearchInput
import com.zalrilio.android.core.data.request.SubGraphRequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Api class to handle the search cedears api situation
 *
 * @param requestHandler Determines the subgraph which is responsible to handle request
 */
class CedearsSearchApi(
    private val requestHandler: SubGraphRequestHandler,
) {
    /**
     * Does the search for requested cedears instrument
     *
     * @param input indicates how to applies filters to search
     * @return the request result decoded by [CedearsSearchDecoder]
     */
    suspend fun search(input: CedearsSearchInput) =
        requestHandler.execute(
            GQLPostBody(
                getQuery(),
                DecoderUtils.plainGson.toJson(input)
            ),
            decoder = CedearsSearchDecoder()
        )
}
