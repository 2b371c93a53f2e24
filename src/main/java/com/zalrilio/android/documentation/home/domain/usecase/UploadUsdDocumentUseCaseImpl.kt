/*
 * Uploads a document with an OTP code through the USD repository and reduces the outcome to either
 * an empty success or the repository's errors.
 */
package com.zalrilio.android.documentation.home.domain.usecase

import android.net.Uri
import com.zalrilio.android.core.context.documentation.usecases.UploadUsdDocumentUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.documentation.usd.repository.DocumentationUSDRepository

class UploadUsdDocumentUseCaseImpl(private val usdRepository: DocumentationUSDRepository) : UploadUsdDocumentUseCase {

    override suspend operator fun invoke(otpCode: String, documentUri: Uri): Result<NullModel> {
        // The repository's success payload is dropped, and only its error list is carried over.
        return when(val result = usdRepository.uploadDocument(otpCode,documentUri)) {
            is Result.Success -> Result.Success(NullModel())
            is Result.Error -> Result.Error(result.errors)
        }
    }
}
