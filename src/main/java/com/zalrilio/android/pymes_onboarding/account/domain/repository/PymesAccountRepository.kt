/*
 * Sits between the account API and its callers. It passes the business fetch through unchanged and
 * turns the terms-and-conditions response into a document Uri. API errors are returned as they
 * are, and a failed document lookup becomes a generic unexpected-error result.
 */
package com.zalrilio.android.pymes_onboarding.account.domain.repository

import android.net.Uri
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.detail.domain.usecase.DownloadFormUseCase
import com.zalrilio.android.pymes_onboarding.account.domain.service.api.PymesAccountApi

class PymesAccountRepository(
    private val service: PymesAccountApi,
    private val getString: GetStringUtil,
    private val downloadForm: DownloadFormUseCase
) {
    suspend fun fetchBusiness() = service.fetchBusiness()

    suspend fun downloadTyC(): Result<Uri> {
        return when (val tycResult = service.fetchTyC()) {
            is Result.Success -> {
                // The decoded terms string goes to DownloadFormUseCase, and a null Uri is mapped
                // to the unexpected-error result instead of being returned.
                when (val doc: Uri? = downloadForm.getDocumentUri(tycResult.data)) {
                    null -> unexpectedErrorResult()
                    else -> Result.Success(doc)
                }
            }
            is Result.Error -> tycResult
        }
    }

    /**
     * Builds a one-entry error list with the UnexpectedError code and a localized message, typed
     * Result<Nothing> so it can be returned where a Result<Uri> is expected.
     */
    private fun unexpectedErrorResult(): Result<Nothing> = Result.Error(
        listOf(
            ServerError(
                ServerErrorCode.UnexpectedError.value,
                getString.getFormattedString(R.string.unexpected_error_message)
            )
        )
    )
}
