/*
 * Sends the two document-detail GraphQL mutations through the shared RequestHandler. Each call
 * pairs a mutation string with its variables, serialized to JSON by DecoderUtils.secondsGson, and
 * passes the decoder that matches that mutation's response.
 */
package com.zalrilio.android.documentation.detail.domain.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.documentation.common.services.decoder.ConfirmUploadedDocumentsDecoder
import com.zalrilio.android.documentation.detail.domain.service.argument.DocumentationConfirmUploadArgument
import com.zalrilio.android.documentation.detail.domain.service.decoder.DismissDocumentDecoder
import com.zalrilio.android.documentation.detail.domain.service.query.getConfirmUploadMutation
import com.zalrilio.android.documentation.detail.domain.service.query.getDismissDocumentMutation

class DocumentationDetailApi(private val requestHandler: RequestHandler) {

    /**
     * The argument's serialized keys (requestedAttachmentId, attachmentIDs) must match the
     * mutation's variable names, or the server cannot bind them.
     */
    suspend fun confirmUploadedDocuments(arguments: DocumentationConfirmUploadArgument) =
        requestHandler.performRequest(
            GQLPostBody(
                getConfirmUploadMutation(),
                DecoderUtils.secondsGson.toJson(arguments)
            ),
            ConfirmUploadedDocumentsDecoder()
        )

    /**
     * Builds the variables inline as a one-entry map, whose key must match the
     * $requestedAttachmentId variable of the dismiss mutation.
     */
    suspend fun dismissDocument(id: String) =
        requestHandler.performRequest(
            GQLPostBody(
                getDismissDocumentMutation(), DecoderUtils.secondsGson.toJson(
                    mapOf(
                        "requestedAttachmentId" to id
                    )
                )
            ),
            DismissDocumentDecoder()
        )
}
