/*
 * Contract for an invokable lookup of a nullable local user id.
 */
package com.zalrilio.android.core.cache

interface GetLocalUserIdUseCase {
    operator fun invoke(): String?
}
