/*
 * Passes the request for the user's requested documents straight through to the API, adding
 * nothing.
 */
package com.zalrilio.android.documentation.home.domain.repository

import com.zalrilio.android.documentation.home.domain.service.api.DocumentationHomeApi

class DocumentationHomeRepository(private val homeApi: DocumentationHomeApi) {
    suspend fun fetchDocumentationHome() =
        homeApi.fetchUserDocuments()
}
