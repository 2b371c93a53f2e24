/*
 * Fetches the grouped business categories by posting the GraphQL query text from getQuery through
 * the injected RequestHandler, then lets PymesBusinessCategoryDecoder turn the response map into
 * group DTOs wrapped in a Result.
 */
package com.zalrilio.android.pymes_onboarding.category.domain.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.pymes_onboarding.category.domain.dto.PymesBusinessCategoryGroupDto
import com.zalrilio.android.pymes_onboarding.category.domain.service.decoder.PymesBusinessCategoryDecoder
import com.zalrilio.android.pymes_onboarding.category.domain.service.query.getQuery

class PymesBusinessCategoryApi(private val requestHandler: RequestHandler) {

    /**
     * A new body and decoder are built on every call, so no state is kept between fetches.
     */
    suspend fun fetchBusinessCategories(): Result<List<PymesBusinessCategoryGroupDto>> =
        requestHandler.performRequest(
            GQLPostBody(getQuery()),
            PymesBusinessCategoryDecoder(),
        )
}
