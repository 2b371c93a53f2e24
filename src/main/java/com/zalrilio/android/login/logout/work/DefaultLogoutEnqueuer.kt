/*
 * Queues a background logout carrying the session's refresh token, or an empty string when none is
 * set, and returns observable state for that work.
 */
package com.zalrilio.android.login.logout.work

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import com.zalrilio.android.core.login.LogoutEnqueuer
import com.zalrilio.android.core.session.SessionManager

class DefaultLogoutEnqueuer(private val context: Context) : LogoutEnqueuer {
    override fun getLogoutState(): LiveData<WorkInfo?> {
        return LogoutWorker.enqueueLogout(context, SessionManager.refreshToken.orEmpty())
    }

}
