/*
 * Builds a TimeDepositErrorModel from server errors: a model carried in an error's extra field
 * when it decodes fully, otherwise default text with the first error's message if one exists.
 */
package com.zalrilio.time_deposit.common.domain.usecase

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositErrorModel

class GetTimeDepositErrorUseCase(
    private val getStringUtil: GetStringUtil
) {
    /**
     * A blank or missing server message falls back to the generic description string; the title is
     * always the generic one.
     */
    private fun buildDefaultError(serverError: ServerError? = null) = TimeDepositErrorModel(
        title = getStringUtil.getStringWithOptionalParam(R.string.time_deposit_error_title),
        description = if (serverError?.message.isNullOrBlank()) {
            getStringUtil.getStringWithOptionalParam(R.string.time_deposit_error_description)
        } else {
            serverError?.message.orEmpty()
        },
    )

    fun toErrorModel(
        serverErrors: List<ServerError>
    ): TimeDepositErrorModel {
        val defaultServerError = serverErrors.firstOrNull()
        return try {
            // Only the first error with a non-empty extra is tried; if none has one, the first
            // error overall supplies the message.
            serverErrors.firstOrNull { it.extra.isNullOrEmpty().not() }?.let { serverError: ServerError ->
                DecoderUtils.plainGson.fromJson(
                    DecoderUtils.plainGson.toJsonTree(
                        serverError.extra
                    ).asJsonObject,
                    TimeDepositErrorModel::class.java
                ).also {
                    // A model lacking a title or description throws here, which sends control to
                    // the catch below.
                    requireNotNull(it.title)
                    requireNotNull(it.description)
                }
            } ?: buildDefaultError(
                serverError = defaultServerError,
            )
        } catch (e: Exception) {
            // Any decoding failure, such as an extra that is not a JSON object, yields fully
            // generic text, dropping any server message.
            buildDefaultError()
        }
    }
}
