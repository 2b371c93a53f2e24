package com.zalrilio.android.core.premiumAccount

interface GetPlansUseCase{
    /**
     * This is a suspending call with an untyped, nullable result that callers have to cast.
     */
    suspend fun getPlans(): Any?
}
