/*
 * Declares a suspending logout contract that takes no parameters and returns nothing.
 */
package com.zalrilio.android.login.logout.usecase

interface ApplyLogoutUseCase {
    suspend fun applyLogout()
}
