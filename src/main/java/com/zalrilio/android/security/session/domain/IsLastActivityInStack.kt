/*
 * Declares a test that reports whether the given authenticated activity is the last one.
 */
package com.zalrilio.android.security.session.domain

import com.zalrilio.android.security.session.base.AuthenticatedActivity

interface IsLastActivityInStack {
    fun isLastActivity(authenticatedActivity: AuthenticatedActivity): Boolean
}
