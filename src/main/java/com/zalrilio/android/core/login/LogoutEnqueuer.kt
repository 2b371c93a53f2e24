package com.zalrilio.android.core.login

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo

interface LogoutEnqueuer {
    /**
     * Callers observe the logout work as LiveData rather than reading once.
     */
    fun getLogoutState(): LiveData<WorkInfo?>
}
