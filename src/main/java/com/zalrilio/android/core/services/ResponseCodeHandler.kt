/*
 * Maps the HTTP status codes of failed calls to ServerError lists, reading the message from a JSON
 * error body where one is needed. A body that cannot be parsed is reported through analytics
 * instead of thrown.
 */
package com.zalrilio.android.core.services

import com.zalrilio.android.core.R
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.MessageError
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.google.gson.Gson
import okhttp3.ResponseBody

class ResponseCodeHandler (
    private val gson: Gson,
    private val getStringUtil: GetStringUtil,
    private val coreAnalyticsSender: CoreAnalyticsSender
) {

    fun mapResponseCodeToErrors(code: Int, errorBody: ResponseBody?, resultError: Result.Error?): List<ServerError>? {
        return when {
            code == 403 -> listOf(ServerError(ServerErrorCode.TokenExpired.value))
            // Keeps any errors already on resultError; only when it is null or holds none is a
            // single TooManyRequest error built.
            code == 429 -> resultError?.errors.orEmpty().ifEmpty { listOf(ServerError(ServerErrorCode.TooManyRequest.value)) }
            code == 502 -> listOf(ServerError(ServerErrorCode.ServerDown.value, message = extractErrorMessage(errorBody)))
            code == 503 -> listOf(ServerError(ServerErrorCode.ScheduledMaintenance.value, message = extractErrorMessage(errorBody)))
            // Checked after 502 and 503, so any other code from 500 up, such as 504, maps to
            // UnexpectedError with the e1 text. Codes below 500 other than 403 and 429 return
            // null.
            code >= 500 -> listOf(ServerError(ServerErrorCode.UnexpectedError.value, message = getStringUtil.getFormattedString(R.string.e1)))
            else -> null
        }
    }

    /**
     * A null body yields an empty string.
     */
    fun extractErrorMessage(errorBody: ResponseBody?): String {
        return errorBody?.let {
            var errorMessage = MessageError()
            try {
                // string() consumes the body, so the body cannot be read again afterwards. On a
                // parse failure, the message of a default MessageError is returned.
                errorMessage = gson.fromJson(errorBody.string(), MessageError::class.java) }
            catch (e: Exception) {
                coreAnalyticsSender.track(CoreEvent.SimpleEvent(e.toString()))
            }
            errorMessage.message
        } ?: ""
    }

    companion object
}
