/*
 * Declares a suspending check that reports whether fake home is enabled.
 */
package com.zalrilio.android.fakehome.api.domain

interface IsFakeHomeEnabledUseCase {
    suspend fun isFakeHomeEnabled(): Boolean
}
