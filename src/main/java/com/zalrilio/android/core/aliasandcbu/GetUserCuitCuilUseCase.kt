package com.zalrilio.android.core.aliasandcbu

interface GetUserCuitCuilUseCase {

    /**
     * The result is untyped and may be null, so callers must check and cast it themselves.
     */
    suspend fun getUserCuitCuil(): Any?
}
