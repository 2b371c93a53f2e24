package com.zalrilio.android.core.domain

/**
 * Suspending query; implementations decide what the Any? result holds.
 */
interface HasUserBusinessCreatedUseCase {
    suspend fun hasUserBusinessCreated(): Any?
}
