/*
 * Converts the output data of a failed background worker into server errors, and falls back to one
 * default error when the output holds none.
 */
package com.zalrilio.android.documentation.home.domain.usecase

import android.content.Context
import androidx.annotation.StringRes
import androidx.work.Data
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode

class GetServerErrorFromWorkerUseCase(private val applicationContext: Context) {
    fun getServerErrors(
        failureOutputData: Data,
        defaultErrorCode: ServerErrorCode?,
        @StringRes defaultErrorMessage: Int?
    ) : MutableList<ServerError> {

        val result = parseServerErrors(failureOutputData)

        // A default is added only when parsing found nothing and both defaults are given, so empty
        // output with a null code returns an empty list.
        if (result.isEmpty())
            if (defaultErrorCode != null && defaultErrorMessage != null)
                result.add(
                    ServerError(defaultErrorCode.value, applicationContext.resources.getString(defaultErrorMessage))
                )

        return result
    }

    // Each output key is an error code, its value the error message
    private fun parseServerErrors (failureOutputData: Data) : MutableList<ServerError> {
        val map = failureOutputData.keyValueMap

        val result = mutableListOf<ServerError>()

        for (it in map)
            // toLong throws NumberFormatException for any key that is not numeric, and values that
            // are not strings are kept through toString.
            result.add(
                ServerError(code = it.key.toLong(), message = it.value.toString())
            )

        return result
    }
}
