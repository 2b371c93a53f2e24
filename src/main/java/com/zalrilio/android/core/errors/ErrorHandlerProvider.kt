/*
 * Groups error handlers so a registry can collect them in one call.
 */
package com.zalrilio.android.core.errors

interface ErrorHandlerProvider {
    fun getErrorHandlers(): List<ErrorHandler>
}
