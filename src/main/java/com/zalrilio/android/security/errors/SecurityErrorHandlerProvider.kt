/*
 * Collects the security module's error handlers together with the core handlers into one list,
 * built once when the provider is constructed.
 */
package com.zalrilio.android.security.errors

import com.zalrilio.android.core.errors.CoreErrorHandlerProvider
import com.zalrilio.android.core.errors.ErrorHandler
import com.zalrilio.android.core.errors.ErrorHandlerProvider

class SecurityErrorHandlerProvider(
    private val scheduledMaintenanceErrorHandler: ScheduledMaintenanceErrorHandler,
    private val serverDownErrorHandler: ServerDownErrorHandler,
    private val underAgeErrorHandler: UnderAgeErrorHandler,
    private val coreErrorHandlerProvider: CoreErrorHandlerProvider,
    private val emptyListErrorHandler: EmptyListErrorHandler
) : ErrorHandlerProvider {

    /**
     * The security handlers come first and the core ones are appended, so callers iterating in
     * order reach the module-specific handlers first. The core list is copied only at
     * construction; handlers added to it later are not seen here.
     */
    private val handlers = mutableListOf<ErrorHandler>().apply {
        add(scheduledMaintenanceErrorHandler)
        add(serverDownErrorHandler)
        add(underAgeErrorHandler)
        add(emptyListErrorHandler)
        addAll(coreErrorHandlerProvider.getErrorHandlers())
    }

    /**
     * Returns the same mutable list on every call, so a caller that edits it changes what every
     * later caller receives.
     */
    override fun getErrorHandlers(): MutableList<ErrorHandler> {
        return handlers
    }
}
