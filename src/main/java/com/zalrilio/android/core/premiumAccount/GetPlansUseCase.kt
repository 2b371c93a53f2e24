/*
 * Declares a suspending call that fetches plans as a String that callers must allow to be null.
 */
package com.zalrilio.android.core.premiumAccount

interface GetPlansUseCase{
    suspend fun getPlans(): String?
}
