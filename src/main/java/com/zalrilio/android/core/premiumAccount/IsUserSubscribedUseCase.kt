package com.zalrilio.android.core.premiumAccount

interface IsUserSubscribedUseCase {

    /**
     * The result is untyped and nullable, so callers cannot treat it directly as a yes or no.
     */
    suspend fun isUserSubscribed(): Any?

}
