/*
 * Uploads a USD documentation image by putting the code into the request variables and the image
 * Uri into the query, then handing both to the API.
 */
package com.zalrilio.android.documentation.usd.repository

import com.zalrilio.android.core.data.Result
import android.net.Uri
import com.zalrilio.android.documentation.usd.service.api.DocumentationUSDApi
import com.zalrilio.android.documentation.usd.service.argument.USDDocumentPostArgument
import com.zalrilio.android.documentation.usd.service.query.USDSetDocumentQuery

class DocumentationUSDRepository(private val usdApi: DocumentationUSDApi) {

    /**
     * The API's Result, success or error, is returned unchanged, and nothing here catches a thrown
     * exception.
     */
    suspend fun uploadDocument(code: String, imageUriInput: Uri): Result<String> {
        val argument = USDDocumentPostArgument(code = code)
        val setDocumentQuery = USDSetDocumentQuery(documentUri = imageUriInput)
        val setUSDDocumentResult = usdApi.postDocument(setDocumentQuery, argument)

        return setUSDDocumentResult
    }

}
