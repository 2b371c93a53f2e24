/*
 * Turns upload variables into a GraphQL post body and sends it, together with the document URI,
 * through the request handler, which decodes the reply with UploadUserDocumentDecoder.
 */
package com.zalrilio.android.documentation.common.services.api

import android.net.Uri
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.documentation.common.services.argument.DocumentationPostArgument
import com.zalrilio.android.documentation.common.services.decoder.UploadUserDocumentDecoder
import com.zalrilio.android.documentation.common.services.query.query

class DocumentationApi(
    private val requestHandler: RequestHandler
) {

    suspend fun postUploadRequest(
        documentUri: Uri,
        variables: DocumentationPostArgument
    ): Result<String> {
        // The variables become one JSON string, e.g.
        // {"attachmentType":…,"requestedAttachmentId":"7","attachment":{"attachmentField":"attachment"}},
        // whose keys match the variable names the mutation declares.
        val postBody = GQLPostBody(query, DecoderUtils.secondsGson.toJson(variables))
        return requestHandler.performPartRequest(
            postBody, documentUri, UploadUserDocumentDecoder()
        )
    }

}
