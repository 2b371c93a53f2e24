/*
 * Turns server errors from a failed buy or sell order into a title and description for display.
 * toErrorModel first looks for a server error with non-empty extra data and decodes that map into
 * a CedearsErrorModel through Gson. If no error has such data, it builds the model from the last
 * error's message. If that message is missing, it uses a localized message that names the
 * operation. Any exception on the way ends in that local message.
 */
package com.zalrilio.android.cedears.common.usecase

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsErrorModel
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.usecase.GetStringUtil

class GetCedearsErrorUseCase(
    private val getStringUtil: GetStringUtil
) {
    /**
     * The title is always the fixed error title. The description is the server message when it is
     * not blank, otherwise the generic operation message with the buy or sell wording filled in.
     * For example, a message of "   " is blank, so a BUY order gets the buy wording.
     */
    private fun buildErrorModel(
        serverError: ServerError? = null,
        orderType: CedearsOperationType
    ): CedearsErrorModel {
        val title = getStringUtil.getStringWithOptionalParam(
            R.string.cedears_error_title
        )
        val description = serverError?.message?.takeIf {
            it.isNotBlank()
        } ?: when (orderType) {
            CedearsOperationType.BUY -> {
                getStringUtil.getStringWithVarArgs(
                    R.string.cedears_operation_error_message,
                    getStringUtil.getStringWithOptionalParam(
                        R.string.cedears_operation_buy
                    )
                )
            }
            CedearsOperationType.SELL -> {
                getStringUtil.getStringWithVarArgs(
                    R.string.cedears_operation_error_message,
                    getStringUtil.getStringWithOptionalParam(
                        R.string.cedears_operation_sell
                    )
                )
            }
        }

        return CedearsErrorModel(
            title = title,
            description = description
        )
    }

    fun toErrorModel(serverErrors: List<ServerError>, orderType: CedearsOperationType): CedearsErrorModel {
        return try {
            // Prefer an error model sent by the server in the extra data of an error
            val apiErrorModel = serverErrors.firstOrNull { serverError ->
                serverError.extra?.isNotEmpty() == true
            }?.let { serverError ->
                val response = DecoderUtils.plainGson.toJsonTree(serverError.extra).asJsonObject
                // Gson fills the fields by reflection, so a missing key leaves a field null;
                // requireNotNull then throws and the catch below falls back to the local model.
                DecoderUtils.plainGson.fromJson(response, CedearsErrorModel::class.java).apply {
                    requireNotNull(title)
                    requireNotNull(description)
                }
            }

            // Only the last error's message is used here. With an empty list, lastOrNull gives
            // null and the operation message is used.
            apiErrorModel ?: buildErrorModel(
                serverError = serverErrors.lastOrNull(),
                orderType = orderType
            )
        } catch (e: Exception) {
            buildErrorModel(
                orderType = orderType
            )
        }
    }
}
