package com.zalrilio.android.core.premiumAccount

interface IsAccountPlansEnabledUseCase {

    /**
     * This returns Any?, not Boolean, so callers decide how a null result counts.
     */
    suspend fun isAccountPlansEnabled(): Any?

}
