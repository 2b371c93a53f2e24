package com.zalrilio.android.core.context.documentation.usecases

import android.net.Uri
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel

/**
 * Needs the OTP code with the document Uri.
 */
interface UploadUsdDocumentUseCase {
  suspend operator fun invoke(otpCode: String, documentUri: Uri): Result<NullModel>
}
