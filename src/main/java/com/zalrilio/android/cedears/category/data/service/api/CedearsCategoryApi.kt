/*
 * Builds a GraphQL POST body for the category list and runs it through the shared sub-graph
 * request handler. The query text comes from getCategoriesQuery, and the filter input serialized
 * to JSON supplies the variables. CedearsCategoryDecoder turns the response data map into category
 * DTOs.
 */
package com.zalrilio.android.cedears.category.data.service.api

import com.zalrilio.android.cedears.category.data.dto.CedearsCategoryFilters
import com.zalrilio.android.cedears.category.data.dto.CedearsCategoryInput
import com.zalrilio.android.cedears.category.data.service.decoder.CedearsCategoryDecoder
import com.zalrilio.android.cedears.category.data.service.query.getCategoriesQuery
import com.zalrilio.android.core.data.request.SubGraphRequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CedearsCategoryApi(private val requestHandler: SubGraphRequestHandler) {
    /**
     * The flag is wrapped in CedearsCategoryFilters inside CedearsCategoryInput and serialized
     * with plainGson, producing the variables string for the query's $filters argument.
     */
    suspend fun getCategories(highlightedOnly: Boolean) = requestHandler.execute(
        postBody = GQLPostBody(
            query = getCategoriesQuery(),
            variables = DecoderUtils.plainGson.toJson(
                CedearsCategoryInput(
                    filters = CedearsCategoryFilters(
                        highlightedOnly = highlightedOnly
                    )
                )
            )
        ),
        decoder = CedearsCategoryDecoder()
    )
}
