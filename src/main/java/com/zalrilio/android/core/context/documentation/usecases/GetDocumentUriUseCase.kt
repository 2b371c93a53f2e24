package com.zalrilio.android.core.context.documentation.usecases

import android.net.Uri

/**
 * Suspends; null when no Uri could be obtained for the given path.
 */
interface GetDocumentUriUseCase {
    suspend fun getDocumentUri(documentPath: String): Uri?

    suspend operator fun invoke(documentPath: String): Uri? = getDocumentUri(documentPath)
}
