package com.zalrilio.android.core.services

interface GetCommonHeadersUseCase {
    /**
     * Keys and values are untyped; callers must cast them.
     */
    operator fun invoke(): Map<*, *>
}
