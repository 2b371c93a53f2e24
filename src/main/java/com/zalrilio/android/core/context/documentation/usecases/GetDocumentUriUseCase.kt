package com.zalrilio.android.core.context.documentation.usecases

import android.net.Uri

/**
 * Suspends and always yields a non-null Uri for the given path.
 */
interface GetDocumentUriUseCase {
    suspend operator fun invoke(documentPath: String): Uri
}
