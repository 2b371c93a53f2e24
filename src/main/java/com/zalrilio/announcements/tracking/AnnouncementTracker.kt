/*
 * Each method has an empty default body, so an implementation overrides only the events it records
 * and ignores the rest.
 */
package com.zalrilio.announcements.tracking

import com.zalrilio.android.common.analytics.Tracker

interface AnnouncementTracker : Tracker {
    fun trackShow(id:String) {}
    fun trackAction(id: String, action: String) {}
    fun trackDismiss(id: String) {}
    fun trackException(exception: Exception) {}
}
