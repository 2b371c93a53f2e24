/*
 * Exception that carries a failed request's server errors to whoever catches it.
 */
package com.zalrilio.android.cedears.common.util

import com.zalrilio.android.core.models.ServerError

class CedearsException(
    val serverError: List<ServerError>
) : Exception()
