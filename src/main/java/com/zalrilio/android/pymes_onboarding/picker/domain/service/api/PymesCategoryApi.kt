/*
 * Fetches the gross income categories by posting a GraphQL query through the shared RequestHandler
 * and decoding the response into picker option models inside the handler's Result.
 */
package com.zalrilio.android.pymes_onboarding.picker.domain.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.pymes_onboarding.picker.domain.service.decoder.PymesIncomeCategoryDecoder
import com.zalrilio.android.pymes_onboarding.picker.domain.service.query.pymesCategoryQuery
import com.zalrilio.android.pymes_onboarding.picker.model.PymesCategoryOptionModel

class PymesCategoryApi(private val requestHandler: RequestHandler)  {

    suspend fun fetchCategories() : Result<List<PymesCategoryOptionModel>> {
        val body = GQLPostBody(pymesCategoryQuery())

        // A new decoder is built for each call, and it keeps no state between responses.
        return requestHandler.performRequest(body, PymesIncomeCategoryDecoder())
    }
}
