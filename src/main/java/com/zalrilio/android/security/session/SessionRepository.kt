/*
 * isSessionActive reports SessionManager.locked, while setLogout writes SessionManager.rememberMe
 * and isSessionValid reads it back.
 */
package com.zalrilio.android.security.session

import com.zalrilio.android.core.session.SessionManager

class SessionRepository {
    fun isSessionActive(): Boolean {
        return SessionManager.locked
    }

    fun setLogout(shouldLogout: Boolean) {
        SessionManager.rememberMe = shouldLogout
    }

    fun isSessionValid(): Boolean {
        return SessionManager.rememberMe
    }
}
