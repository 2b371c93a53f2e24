/*
 * Outer settings fragment that gives PreferencesFragment its screen name, the tag of its inner
 * fragment and a newly built ConfigurationInnerFragment. The hosting activity adds it under the
 * tag from getTag.
 */
package com.zalrilio.android.ui.fragments

import androidx.preference.PreferenceFragmentCompat
import com.zalrilio.android.R

class ConfigurationFragment : PreferencesFragment()  {

    override val screenName: String
        get() = "DARK_MODE_SETTING"

    override fun getInnerFragmentTag(): String {
        return ConfigurationInnerFragment.getTag()
    }

    override fun createPreferenceFragment(): PreferenceFragmentCompat? {
        // Apply the preference theme to the host activity before the inner fragment is created
        activity?.setTheme(R.style.PreferenceScreenTheme)
        return ConfigurationInnerFragment.create()
    }

    companion object {

        /**
         * The class's simple name, returned by getTag so the activity and the fragment manager use
         * the same tag.
         */
        private val TAG = ConfigurationFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun create(): ConfigurationFragment {
            return ConfigurationFragment()
        }
    }
}
