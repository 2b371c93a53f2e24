/*
 * Lists the recovery tracking calls. Each call does nothing by default, so an implementation
 * overrides only the events it reports.
 */
package com.zalrilio.android.recover_atm.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Tracker

interface RecoverTracker : Tracker {
    fun trackError(context: Context, errorMessage: String) = Unit

    fun trackRecoveryMode(context: Context, option: String) = Unit

    fun trackInvalidAtmCode(context: Context, errorMessage: String) = Unit

    fun trackSuccess(context: Context) = Unit
}
