/*
 * Turns request failures into Result.Error values that each hold one ServerError, with a code and
 * a message localized through GetStringUtil. mapException picks the error kind from the exception
 * type. The public builders let callers report connection or unexpected failures directly.
 */
package com.zalrilio.android.core.data.request

import androidx.annotation.StringRes
import com.zalrilio.android.core.R
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException

class RequestErrorHandler(private val getStringUtil: GetStringUtil) {

    /**
     * The optional throwable is passed alongside the error list.
     */
    private fun buildError(code: ServerErrorCode, @StringRes message: Int, throwable: Throwable? = null): Result<Nothing> =
        Result.Error(
            listOf(ServerError(code.value, getStringUtil.getStringWithOptionalParam(message))),
            throwable
        )

    private fun unverifiedSslError(): Result<Nothing> =
        buildError(ServerErrorCode.UnverifiedSslError, R.string.unverified_ssl_error)

    fun connectionError(): Result<Nothing> = buildError(ServerErrorCode.ConnectionError, R.string.connection_error)

    /**
     * Produces the same code and message as connectionError.
     */
    fun networkError(): Result<Nothing> = buildError(ServerErrorCode.ConnectionError, R.string.connection_error)

    fun unexpectedError(exception: Exception? = null): Result<Nothing> =
        buildError(ServerErrorCode.UnexpectedError, R.string.unexpected_error, exception)

    /**
     * SSLPeerUnverifiedException is a subtype of IOException, so it must be tested first or it
     * would be reported as a connection error. Only the cancellation branch keeps the exception in
     * the result.
     */
    fun mapException(exception: Exception): Result<Nothing> = when (exception) {
        is SSLPeerUnverifiedException -> unverifiedSslError()
        is IOException -> connectionError()
        is CancellationException -> unexpectedError(exception)
        else -> unexpectedError()
    }
}
