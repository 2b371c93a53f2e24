package com.zalrilio.android.core.services

interface GetCommonHeadersUseCase {
    /**
     * Keys are header names; callers send each value as its string form.
     */
    operator fun invoke(): Map<String, Any>
}
