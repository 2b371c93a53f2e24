/*
 * Builds a ShortcutsSender through a static factory, passing the application context and a
 * one-element tracker list that holds only the Amplitude tracker.
 */
package com.zalrilio.android.shortcuts_section.di

import android.content.Context
import com.zalrilio.android.shortcuts_section.tracking.ShortcutsSender
import com.zalrilio.android.shortcuts_section.tracking.amplitude.ShortcutsAmplitudeTracker

interface ShortcutsModule {
    companion object {
        fun createSender(
            applicationContext: Context,
            shortcutsAmplitudeTracker: ShortcutsAmplitudeTracker,
        ): ShortcutsSender {
            return ShortcutsSender(applicationContext, listOf(shortcutsAmplitudeTracker))
        }
    }
}
