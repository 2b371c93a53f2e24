/*
 * Logs out by sending a tracking event, clearing the local tokens and then sending the server
 * mutation with the caller's token.
 */
package com.zalrilio.android.login.logout.usecase

import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.login.logout.service.LoginApi
import com.zalrilio.android.security.tracking.SecurityEvent
import com.zalrilio.android.security.tracking.SecuritySender

class LogoutUseCase(
    private val securitySender: SecuritySender,
    private val loginApi: LoginApi
) {
    suspend fun logout(token: String) = run {
        securitySender.send(SecurityEvent.TrackLogin("LOGOUT"))
        // Tokens are cleared before the network call, so the local session has already ended if
        // the request fails.
        SessionManager.clearTokens()
        loginApi.logout(token)
    }

}
