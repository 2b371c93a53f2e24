/*
 * Returns the two core handlers, version-not-supported first, as a new list on each call so they
 * can be registered by error code.
 */
package com.zalrilio.android.core.errors

class CoreErrorHandlerProvider(
    private val versionNotSupportedErrorHandler: VersionNotSupportedErrorHandler,
    private val invalidOtpErrorHandler: InvalidOtpErrorHandler,
) : ErrorHandlerProvider {
    override fun getErrorHandlers(): List<ErrorHandler> =
        listOf(
            versionNotSupportedErrorHandler,
            invalidOtpErrorHandler,
        )
}
