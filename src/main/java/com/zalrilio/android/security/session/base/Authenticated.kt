/*
 * By default handleIntent calls onAuthenticated, and onAuthenticatedDefault is an empty hook.
 */
package com.zalrilio.android.security.session.base

import android.content.Intent

interface Authenticated {
    fun onAuthenticated()
    fun onAuthenticatedDefault() {}
    fun handleIntent(intent: Intent) {
        onAuthenticated()
    }
}
