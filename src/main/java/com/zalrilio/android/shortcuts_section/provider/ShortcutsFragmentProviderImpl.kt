/*
 * Supplies the core module's shortcuts fragment contract by building a new ShortcutsFragment on
 * every call, never a cached one.
 */
package com.zalrilio.android.shortcuts_section.provider

import androidx.fragment.app.Fragment

import com.zalrilio.android.core.provider.ShortcutsFragmentProvider
import com.zalrilio.android.shortcuts_section.ui.ShortcutsFragment

class ShortcutsFragmentProviderImpl :
    ShortcutsFragmentProvider {
    override fun getShortcutsFragment(): Fragment = ShortcutsFragment.createInstance()
}
