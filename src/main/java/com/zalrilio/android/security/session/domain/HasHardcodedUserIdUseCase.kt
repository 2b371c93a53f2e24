/*
 * Declares a suspending check for whether a hardcoded user id is present.
 */
package com.zalrilio.android.security.session.domain

interface HasHardcodedUserIdUseCase {
    suspend fun hasHardcodedUserId(): Boolean
}
