/*
 * Checks an extension holder by fetching their person info and turns certain server rejections
 * into dialogs. Success yields a NullModel. One of the listed blocking codes yields a
 * BlockingError built from the error's extra map. Any other failure keeps the server's error list.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.domain

import com.zalrilio.android.cards.creditcard.core.model.core.DomainResult
import com.zalrilio.android.cards.creditcard.core.model.core.toDomainError
import com.zalrilio.android.cards.creditcard.core.model.core.toSuccess
import com.zalrilio.android.cards.creditcard.core.model.util.TitleSubtitleModel
import com.zalrilio.android.cards.creditcard.requestcard.extension.model.ExtensionGender
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError

class ValidateExtensionHolderInfoUsecase(private val personInfoUseCase: GetExtensionPersonInfoUseCase) {

    data class BlockingError(val dialog: TitleSubtitleModel)

    /**
     * Returns null when extra has no String title or the code is not listed, so the caller falls
     * back to the raw errors. A missing description gives a null subtitle.
     */
    private fun mapBlockingError(serverError: ServerError): DomainResult<NullModel, BlockingError>? {
        val title = serverError.extra?.get("title") as? String ?: return null
        return when (serverError.code) {
            48_07_00_01_018.toLong(),
            48_07_00_01_017.toLong(),
            48_07_00_01_014.toLong(),
            -> {
                BlockingError(
                    TitleSubtitleModel(title, serverError.extra?.get("description") as? String)
                ).toDomainError()
            }
            else -> null
        }
    }

    /**
     * Only the first server error decides whether the failure is blocking; the rest are reported
     * only in the fallback.
     */
    suspend fun validate(gender: ExtensionGender, dni: String): DomainResult<NullModel, BlockingError> =
        when (val result = personInfoUseCase.fetchPersonInfo(gender, dni)) {
            is Result.Error -> mapBlockingError(result.errors.first()) ?: DomainResult.Error(
                result.errors
            )
            is Result.Success -> NullModel().toSuccess()
        }

    companion object
}
