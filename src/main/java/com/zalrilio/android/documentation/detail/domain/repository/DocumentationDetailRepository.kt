/*
 * Forwards document actions to two APIs: uploads go through the shared documentation API, while
 * confirmations and dismissals go through the detail API. Each suspending method returns whatever
 * its API call returns and wraps the arguments into a request object where the API expects one.
 */
package com.zalrilio.android.documentation.detail.domain.repository

import android.net.Uri
import com.zalrilio.android.documentation.common.dto.UserAttachmentType
import com.zalrilio.android.documentation.common.services.api.DocumentationApi
import com.zalrilio.android.documentation.common.services.argument.DocumentationPostArgument
import com.zalrilio.android.documentation.detail.domain.service.api.DocumentationDetailApi
import com.zalrilio.android.documentation.detail.domain.service.argument.DocumentationConfirmUploadArgument
import com.zalrilio.android.documentation.detail.model.DocumentDetailRowModel

class DocumentationDetailRepository(
    private val detailApi: DocumentationDetailApi,
    private val commonDocumentationApi: DocumentationApi
) {
    /**
     * The document type and id travel in the argument object, and the file uri is passed
     * separately.
     */
    suspend fun uploadDocument(
        documentType: UserAttachmentType,
        documentId: String,
        documentUri: Uri
    ) = commonDocumentationApi.postUploadRequest(
        documentUri,
        DocumentationPostArgument(
            documentType,
            documentId,
        )
    )

    suspend fun confirmUpload(
        requestedAttachmentId: String,
        confirmedDocuments: List<String>
    ) = detailApi.confirmUploadedDocuments(
        DocumentationConfirmUploadArgument(
            requestedAttachmentId,
            confirmedDocuments
        )
    )

    /**
     * Passes the id straight to the detail API's dismissDocument call and returns its result.
     */
    suspend fun fetchDocument(documentId: String) =
        detailApi.dismissDocument(documentId)
}
