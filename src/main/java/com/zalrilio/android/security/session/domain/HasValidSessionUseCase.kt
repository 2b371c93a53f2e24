package com.zalrilio.android.security.session.domain

import com.zalrilio.android.core.session.SessionManager

class HasValidSessionUseCase(private val hasHardcodedUserId: HasHardcodedUserIdUseCase) {

    // A hardcoded user id counts as a valid session; otherwise a stored refresh token is required.
    suspend fun isSessionValid(): Boolean {
        if (hasHardcodedUserId.hasHardcodedUserId()) {
            return true
        }
        // Both a null and an empty refresh token count as no session.
        return !SessionManager.refreshToken.isNullOrEmpty()
    }
}
