/*
 * Declares a no-argument call that returns the shortcuts Fragment for callers to host.
 */
package com.zalrilio.android.core.provider

import androidx.fragment.app.Fragment

interface ShortcutsFragmentProvider {
    fun getShortcutsFragment(): Fragment
}
