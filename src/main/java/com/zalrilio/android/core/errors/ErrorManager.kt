/*
 * Builds a code-to-handler map at construction from two providers, then passes only the first
 * server error of a list to the handler registered for its code.
 */
package com.zalrilio.android.core.errors

import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.core.models.ServerError

class ErrorManager(
    private val errorHandlerProvider: ErrorHandlerProvider,
    private val identityErrorHandlerProvider: ErrorHandlerProvider
) {
    private val handlersByCode: MutableMap<Long, ErrorHandler> = mutableMapOf()

    init {
        errorHandlerProvider.getErrorHandlers().forEach { register(it) }
        identityErrorHandlerProvider.getErrorHandlers().forEach { register(it) }
    }

    /**
     * Returns false when the list is null or empty, or its first code has no handler.
     */
    fun handleError(
        errors: List<ServerError>?,
        activity: FragmentActivity
    ): Boolean =
        errors?.firstOrNull()?.let { error ->
            handlersByCode[error.code]?.let { handler ->
                handler.handleError(error, activity)
                true
            }
        } ?: false

    /**
     * A later registration overwrites an earlier one for the same code, so identity handlers
     * replace core ones; toLong lets Int and Long codes share one key.
     */
    fun register(handler: ErrorHandler) {
        handler.errorCodes.forEach { code ->
            handlersByCode[code.toLong()] = handler
        }
    }
}
