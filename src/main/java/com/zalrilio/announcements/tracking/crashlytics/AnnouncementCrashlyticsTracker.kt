/*
 * Forwards exceptions given to the announcement tracker to Firebase Crashlytics, where they are
 * recorded as non-fatal.
 */
package com.zalrilio.announcements.tracking.crashlytics

import com.zalrilio.announcements.tracking.AnnouncementTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AnnouncementCrashlyticsTracker(private val firebaseCrashlytics: FirebaseCrashlytics) :
    AnnouncementTracker {

    override fun trackException(exception: Exception) = firebaseCrashlytics.recordException(exception)

}
