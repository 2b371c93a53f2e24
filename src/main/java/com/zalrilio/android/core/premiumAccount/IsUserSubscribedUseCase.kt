/*
 * Declares a suspending subscription check that answers with a nullable String rather than a
 * Boolean.
 */
package com.zalrilio.android.core.premiumAccount

interface IsUserSubscribedUseCase {
    suspend fun isUserSubscribed(): String?
}
