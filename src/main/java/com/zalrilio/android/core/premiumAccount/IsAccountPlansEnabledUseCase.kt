/*
 * Declares a suspending check that reports whether account plans are enabled as a Boolean.
 */
package com.zalrilio.android.core.premiumAccount

interface IsAccountPlansEnabledUseCase {
    suspend fun isAccountPlansEnabled(): Boolean
}
