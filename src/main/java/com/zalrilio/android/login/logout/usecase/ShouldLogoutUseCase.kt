/*
 * Declares a suspending check that answers whether the user should be logged out.
 */
package com.zalrilio.android.login.logout.usecase

interface ShouldLogoutUseCase {
    suspend fun shouldLogout(): Boolean
}
