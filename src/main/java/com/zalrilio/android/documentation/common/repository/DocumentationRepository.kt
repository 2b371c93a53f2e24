/*
 * Builds the upload variables from a user document and hands them, with the image URI, to the API,
 * returning its Result of String unchanged.
 */
package com.zalrilio.android.documentation.common.repository

import com.zalrilio.android.core.data.Result
import android.net.Uri
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.common.services.api.DocumentationApi
import com.zalrilio.android.documentation.common.services.argument.DocumentationPostArgument

class DocumentationRepository(private val documentationApi: DocumentationApi) {

    suspend fun uploadDocument(
        document: UserDocument,
        imageUriInput: Uri
    ): Result<String> {
        // The document's type must be non-null here, or the !! throws.
        val argument = DocumentationPostArgument(document.type!!, document.id)
        return documentationApi.postUploadRequest(imageUriInput, argument)
    }
}
