package com.zalrilio.android.core.data.api

import com.zalrilio.android.core.data.api.decoders.DatesModelDecoder
import com.zalrilio.android.core.data.api.queries.nowBankDateQuery
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.DatesModel
import com.zalrilio.android.core.models.GQLPostBody

class BankDatesApi internal constructor(private val requestHandler: RequestHandler) {

    /**
     * Sends nowBankDateQuery and decodes its fields into a DatesModel; the result is nullable, so
     * callers must handle null.
     */
    suspend fun fetchDates(): DatesModel? {
        val body = GQLPostBody(nowBankDateQuery)
        return requestHandler.performRequest(body, DatesModelDecoder())
    }
}
