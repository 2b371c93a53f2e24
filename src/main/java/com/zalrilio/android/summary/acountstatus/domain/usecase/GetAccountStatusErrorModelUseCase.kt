/*
 * Chooses the title and description for an account status error from server errors: a payload in
 * an error's extra map wins, then the last error's message, then string resources.
 */
package com.zalrilio.android.summary.acountstatus.domain.usecase

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.acountstatus.model.AccountStatusErrorModel

class GetAccountStatusErrorModelUseCase(
    private val getStringUtil: GetStringUtil
) {
    fun toErrorModel(errors: List<ServerError>): AccountStatusErrorModel =
        try {
            // Only the first error with a non-empty extra is decoded; later errors are ignored
            // even when that decode fails.
            errors.firstOrNull {
                !it.extra.isNullOrEmpty()
            }?.let {
                DecoderUtils.plainGson.fromJson(
                    DecoderUtils.plainGson.toJsonTree(it.extra).asJsonObject,
                    AccountStatusErrorModel::class.java
                ).apply {
                    // A missing title or description throws here and is caught below, giving
                    // default texts rather than the last error's message.
                    requireNotNull(title)
                    requireNotNull(description)
                }
            } ?: buildErrorModel(errors.lastOrNull())
        } catch (e: Exception) {
            // Any decoding problem falls back to the default error texts
            buildErrorModel()
        }

    private fun buildErrorModel(
        serverError: ServerError? = null
    ): AccountStatusErrorModel {
        val title = getStringUtil.getStringWithOptionalParam(
            R.string.account_status_error_title
        )
        // Example: a last message of "  " is blank, so the resource description is used; an empty
        // error list gives both defaults.
        val description = serverError?.message?.takeIf { it.isNotBlank() }
            ?: getStringUtil.getStringWithOptionalParam(
                R.string.account_status_error_description
            )
        return AccountStatusErrorModel(title, description)
    }
}
