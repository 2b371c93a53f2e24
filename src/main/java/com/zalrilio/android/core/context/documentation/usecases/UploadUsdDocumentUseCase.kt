package com.zalrilio.android.core.context.documentation.usecases

import android.net.Uri

/**
 * Needs the OTP code with the document Uri and returns nothing.
 */
interface UploadUsdDocumentUseCase {
  suspend operator fun invoke(otpCode: String, documentUri: Uri)
}
