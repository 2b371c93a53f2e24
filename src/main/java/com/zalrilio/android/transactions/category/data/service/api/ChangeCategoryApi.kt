/*
 * Sends the category-change GraphQL mutation by serializing the argument to JSON with the plain
 * Gson instance and pairing it with the mutation text in a post body. The request handler performs
 * the request, and ChangeCategoryDecoder turns the response into a NullModel.
 */
package com.zalrilio.android.transactions.category.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transactions.category.data.service.argument.UpdateCategoryArgument
import com.zalrilio.android.transactions.category.data.service.decoder.ChangeCategoryDecoder
import com.zalrilio.android.transactions.category.data.service.query.query

class ChangeCategoryApi(private val requestHandler: RequestHandler) {

    suspend fun updateCategory(argument: UpdateCategoryArgument): Result<NullModel> {
        // The serialized field names must match the mutation's variable names so the server can
        // bind them.
        val body = GQLPostBody(query, DecoderUtils.plainGson.toJson(argument))
        return requestHandler.performRequest(body, ChangeCategoryDecoder())
    }
}
