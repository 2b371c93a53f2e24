/*
 * Builds the loan tracking and config objects. createSender wraps the application context and four
 * trackers in one LoanSender, and createConfigLocalSource returns a LoanConfigLocalSource. Neither
 * method caches, so each call returns a new object.
 */
package com.zalrilio.loan.commons.di

import android.content.Context
import com.zalrilio.loan.commons.local.LoanConfigLocalSource
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.commons.tracking.amplitude.LoanAmplitudeTracker
import com.zalrilio.loan.commons.tracking.analytics.LoanGoogleAnalyticsTracker
import com.zalrilio.loan.commons.tracking.crashlytics.LoanCrashlyticsTracker
import com.zalrilio.loan.commons.tracking.flyer.LoanFlyerTracker

internal class LoanDataModule {

    fun createSender(
        applicationContext: Context,
        loanCrashlyticsTracker: LoanCrashlyticsTracker,
        loanFlyerTracker: LoanFlyerTracker,
        loanAmplitudeTracker: LoanAmplitudeTracker,
        loanGoogleAnalyticsTracker: LoanGoogleAnalyticsTracker
    ): LoanSender {
        // The four trackers reach LoanSender as one list in the order written here, not as
        // separate arguments.
        return LoanSender(
            applicationContext,
            listOf(
                loanCrashlyticsTracker,
                loanFlyerTracker,
                loanAmplitudeTracker,
                loanGoogleAnalyticsTracker
            )
        )
    }

    fun createConfigLocalSource(): LoanConfigLocalSource {
        // No caching: two calls give two separate instances, which hold no shared state unless
        // LoanConfigLocalSource itself keeps some.
        return LoanConfigLocalSource()
    }

}
