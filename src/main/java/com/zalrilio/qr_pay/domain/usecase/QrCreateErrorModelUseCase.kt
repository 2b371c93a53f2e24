/*
 * Builds the QrErrorModel shown for failed QR calls from server errors. It prefers a model decoded
 * from the first error carrying extra data, else uses the last error's message with default
 * strings; any exception while decoding yields the fully default model.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.domain.models.QrErrorModel

class QrCreateErrorModelUseCase(
    private val getStringUtil: GetStringUtil
) {

    /**
     * A blank or missing server message falls back to the default title, and the description is
     * always the default one.
     */
    private fun buildErrorModel(serverError: ServerError?) =
        QrErrorModel(
            invalidModoAccount = false,
            title = serverError?.message?.takeIf {
                it.isNotBlank()
            } ?: getStringUtil.getFormattedString(R.string.qr_error_default_title),
            description = getStringUtil.getFormattedString(R.string.qr_error_default_description)
        )

    suspend fun toErrorModel(serverErrors: List<ServerError>): QrErrorModel {
        try {
            val serverError = serverErrors.firstOrNull { it.extra != null }
            val parsedError = serverError?.let {
                val extra = DecoderUtils.plainGson.toJsonTree(it.extra).asJsonObject
                DecoderUtils.plainGson.fromJson(extra, QrErrorModel::class.java).apply {
                    // These checks throw when the decoded extra lacks a title or description,
                    // sending control to the catch.
                    requireNotNull(title)
                    requireNotNull(description)
                    invalidModoAccount =
                        it.code == ServerErrorCode.QRInvalidModoAccount.value
                }
            }
            return parsedError ?: buildErrorModel(serverErrors.lastOrNull())
        } catch (ex: Exception) {
            return buildErrorModel(null)
        }
    }
}
