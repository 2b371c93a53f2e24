package com.zalrilio.android.core.session

/**
 * Process-lifetime holder for session tokens and session policy flags.
 */
object SessionManager {

    var accessToken: String? = null
    var refreshToken: String? = null

    var rememberMe: Boolean = true
    var locked: Boolean = true

    /**
     * Clears only the tokens; rememberMe and locked keep their current values.
     */
    fun clearTokens() {
        accessToken = null
        refreshToken = null
    }
}
