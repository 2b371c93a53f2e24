/*
 * Declares the single shortcut-specific call every shortcut tracker backend must implement.
 */
package com.zalrilio.android.shortcuts_section.tracking

import com.zalrilio.android.common.analytics.Tracker

interface ShortcutTracker : Tracker {
    fun trackTappedProduct(from: String, product: String)
}
